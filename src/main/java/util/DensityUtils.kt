package util

import android.content.Context
import android.content.res.Resources
import utils.DensityUtils2

/**
 * Converts between dp, sp and pixels with the display's density.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtils2.dp2px(dp)

    @JvmStatic
    fun dip2px(dp: Float): Int = DensityUtils2.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityUtils2.dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = DensityUtils2.dp2px(dp)

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Pixels to sp with the given context's font scale. */
    @JvmStatic
    fun px2sp(context: Context, px: Float): Int = (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
