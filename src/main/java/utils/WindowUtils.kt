package utils

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/** Window helpers: the soft keyboard (over utilcodex's KeyboardUtils) and keep-screen-on. */
object WindowUtils {

    // ---- keep screen on ----

    /** Whether [activity]'s window keeps the screen on. */
    @JvmStatic
    fun isKeepScreenOn(activity: Activity): Boolean =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    /** Keeps the screen on while the top activity's window is shown. */
    @JvmStatic
    fun keepScreenOn() {
        ActivityUtils.getTopActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // ---- soft keyboard ----

    @JvmStatic
    fun isSoftInputVisible(activity: Activity): Boolean = KeyboardUtils.isSoftInputVisible(activity)

    @JvmStatic
    fun isKeyboardVisible(activity: Activity): Boolean = isSoftInputVisible(activity)

    /** Hides the soft keyboard of the top activity. */
    @JvmStatic
    fun hideSoftInput() {
        ActivityUtils.getTopActivity()?.let { KeyboardUtils.hideSoftInput(it) }
    }

    @JvmStatic
    fun hideKeyboard() = hideSoftInput()

    @JvmStatic
    fun hideSoftInput(window: Window) = KeyboardUtils.hideSoftInput(window)

    @JvmStatic
    fun hideKeyboard(window: Window) = hideSoftInput(window)

    /** Hides the soft keyboard of [window] before its dialog goes. */
    @JvmStatic
    fun resetWindow(window: Window) = hideSoftInput(window)

    @JvmStatic
    fun toggleKeyboard() = KeyboardUtils.toggleSoftInput()

    /** Reports the soft keyboard's height to [listener] on every change (0 when it closes). */
    @JvmStatic
    fun registerKeyboardListener(window: Window, listener: KeyboardUtils.OnSoftInputChangedListener) =
        KeyboardUtils.registerSoftInputChangedListener(window, listener)

    @JvmStatic
    fun registerListener(window: Window, listener: KeyboardUtils.OnSoftInputChangedListener) =
        registerKeyboardListener(window, listener)

    @JvmStatic
    fun setCallbackRouter(window: Window, listener: KeyboardUtils.OnSoftInputChangedListener) =
        registerKeyboardListener(window, listener)

    @JvmStatic
    fun unregisterKeyboardListener(window: Window) = KeyboardUtils.unregisterSoftInputChangedListener(window)

    @JvmStatic
    fun clearCallbackRouter(window: Window) = unregisterKeyboardListener(window)
}
