package utils

import android.content.res.Resources

/**
 * Converts dp and sp to pixels with the display's density (rounded to the nearest pixel).
 */
object DensityUtils2 {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    private val scaledDensity: Float
        get() = Resources.getSystem().displayMetrics.scaledDensity

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    /** The exact (unrounded) pixel value. */
    @JvmStatic
    fun dp2pxF(dp: Float): Float = dp * density

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx16(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun sp2px(sp: Float): Int = (sp * scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun spToPx(sp: Float): Int = sp2px(sp)
}
