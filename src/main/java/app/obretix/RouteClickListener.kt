/*
 * A click listener that, after the shared 300 ms app-wide debounce, opens a full-screen preview of
 * the single image at route.
 */
package app.obretix

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.preview.ImagePreviewManager

class RouteClickListener<T : View>(
    delay: Long,
    private val view: T,
    private val route: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        val cond = currentTime - AppApplication.lastClickTime > 300L
        val cond2 = view is Checkable
        if (cond || cond2) {
            AppApplication.lastClickTime = currentTime
            // The shared preview manager is attached to whichever activity is on top when the
            // click happens, not to the activity that created this listener.
            val preview = ImagePreviewManager.getInstance()
            preview.attach(ActivityUtils.getTopActivity())
            preview.setImages(listOf(route))
            preview.show()
        }
    }
}
