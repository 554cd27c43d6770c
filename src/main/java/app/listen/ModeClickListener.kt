/*
 * Handles a tap on a play-mode chip: after the app-wide 300 ms throttle on
 * AppApplication.lastClickTime, it selects the play mode at the stored adapter position in the
 * fragment's view model.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ModeClickListener(
    clickInterval: Long,
    private val itemView: View,
    private val fragment: IntensiveTopModeFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Ignores clicks within 300 ms of the last one unless the view is checkable
        if (currentTime - AppApplication.lastClickTime > 300L || itemView is Checkable) {
            AppApplication.lastClickTime = currentTime
            // The position is fixed when the adapter binds, so it indexes the play-mode list as it
            // was at that bind.
            fragment.viewModel.selectPlayMode(position)
        }
    }
}
