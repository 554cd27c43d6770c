package extensions

import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication

/**
 * Click listener that drops a click if any click in the app was handled in the last 300 ms
 * (AppApplication.lastClickTime is shared app-wide); Checkable views skip the check. The
 * timestamp moves only when a click is handled.
 */
fun <T : View> T.throttledClick(action: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || this is Checkable) {
            AppApplication.lastClickTime = currentTime
            action(this)
        }
    }
}
