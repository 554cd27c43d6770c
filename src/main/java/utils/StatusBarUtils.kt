package utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar colour, icon mode and visibility for an activity's window, and the system bar heights.
 */
object StatusBarUtils {

    /**
     * Sets the status bar colour. A fully transparent colour (alpha 0, e.g. 0) also lays the content
     * out behind the status bar, so the page's header shows through it.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        if (Color.alpha(color) == 0) {
            val decor = window.decorView
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun applyStyle(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    @JvmStatic
    fun setStatusBarWithColorBackground(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    /**
     * Lays the content out behind the status bar; translucent gives the system's dimmed bar,
     * otherwise the bar is fully transparent.
     */
    @JvmStatic
    fun setTranslucent(activity: Activity, translucent: Boolean) {
        if (translucent) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            setStatusBarColor(activity, Color.TRANSPARENT)
        }
    }

    /** Light mode gives dark status bar icons (for light backgrounds); off gives light icons. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, lightMode: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    @JvmStatic
    fun setLightMode(activity: Activity, lightMode: Boolean) = setStatusBarLightMode(activity, lightMode)

    /** Shows or hides the status bar. */
    @JvmStatic
    fun setStatusBarVisibility(activity: Activity, visible: Boolean) {
        if (visible) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Status bar height in pixels, 0 when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(): Int = systemDimension("status_bar_height")

    @JvmStatic
    fun statusBarHeight(): Int = getStatusBarHeight()

    /** Navigation bar height in pixels, 0 when the system gives none. */
    @JvmStatic
    fun getNavBarHeight(): Int = systemDimension("navigation_bar_height")

    private fun systemDimension(name: String): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
