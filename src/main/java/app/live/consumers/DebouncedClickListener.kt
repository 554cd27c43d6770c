/*
 * Click listener that sends a tap to the living view's setNetWorkLine with its fixed position. It
 * drops taps that arrive within interval milliseconds of the last accepted click.
 */
package app.live.consumers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView

class DebouncedClickListener(
    private val interval: Long,
    val view: View,
    val livingView: HCPLivingView,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracker.onClick runs for every tap, even ones the interval check then drops.
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        // interval 毫秒内的重复点击忽略，可勾选的控件除外
        if (currentTime - AppApplication.lastClickTime > interval || this.view is Checkable) {
            // lastClickTime is stored on AppApplication, not on this instance, so the window is
            // shared with any other code that reads or writes it.
            AppApplication.lastClickTime = currentTime
            livingView.setNetWorkLine(position)
        }
    }
}
