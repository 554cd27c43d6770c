package res

import app.common.AppUtils

/** The colour of resource [resId] (see [AppUtils.getColorCompat]). */
fun getColorCompat(resId: Int): Int = AppUtils.getColorCompat(resId)

/** The colour of this colour resource id. */
@JvmName("colorOf")
fun Int.getColorCompat(): Int = AppUtils.getColorCompat(this)
