/*
 * A click listener for an item in BelleDorDetailActivity that, after the app-wide 300 ms click
 * throttle, asks the activity's vm to select the video at the stored position.
 */
package app.dispatch6

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity

class DetailItemClickListener(period: Long, val view: View, val activity: BelleDorDetailActivity, val position: Int): View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        val now = System.currentTimeMillis()
        // Tests the stored view, not the clicked one, for Checkable; the time check shares
        // lastClickTime with every other throttled click.
        if (now - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = now
            activity.vm.selectVideo(position)
        }
    }
}
