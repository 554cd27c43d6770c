package util

import utils.DensityUtils2

/** dp to px, with the display's density (see [DensityUtils2]). */
object Dimens {
    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityUtils2.dp2px(dp)
}
