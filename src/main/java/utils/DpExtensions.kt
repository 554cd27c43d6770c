package utils

/** Pixels for this many dp, with the display's density. */
val Float.dp: Int
    get() = DensityUtils2.dp2px(this)

/** Pixels for this many dp, with the display's density. */
fun Float.dp(): Int = DensityUtils2.dp2px(this)

/** Pixels for this many dp, with the display's density. */
val Float.dpToPx: Int
    get() = DensityUtils2.dp2px(this)

/** Pixels for this many dp, with the display's density. */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = DensityUtils2.dp2px(this)

/** Pixels for [dp] dp, with the display's density. */
fun dpToPx(dp: Float): Int = DensityUtils2.dp2px(dp)
