package utils

import android.content.Context
import android.provider.Settings

/** Screen size and orientation. */
object ScreenUtils {

    /** Screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** Screen height in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

    /** Width of the app's window in pixels. */
    @JvmStatic
    fun getAppScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()

    @JvmStatic
    fun isLandscape(): Boolean = com.blankj.utilcode.util.ScreenUtils.isLandscape()

    /**
     * The system setting "force_fsg_nav_bar", above 0 when the device uses full-screen gestures
     * instead of a navigation bar; 0 when it is not set.
     */
    @JvmStatic
    fun getFullScreenValue(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, "force_fsg_nav_bar", 0f)

    @JvmStatic
    fun getOverallScreenValue(context: Context): Float = getFullScreenValue(context)
}
