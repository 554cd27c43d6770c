package density

import utils.DensityUtils2

/** Pixels for [dp] dp, with the display's density. */
fun dp2px(dp: Float): Int = DensityUtils2.dp2px(dp)

/** Pixels for this many dp, with the display's density. */
@JvmName("floatDp2px")
fun Float.dp2px(): Int = DensityUtils2.dp2px(this)

/** Pixels for this many dp, with the display's density. */
val Float.dp2px: Int
    get() = DensityUtils2.dp2px(this)

/** Pixels for this many dp, with the display's density. */
fun Float.toPX(): Int = DensityUtils2.dp2px(this)
