/*
 * Handles a tap on one row of ChooseMobileZoneActivity's search results by publishing that row's
 * zone on AppNotificationManager.messageSubject and closing the activity, with a 300 ms debounce
 * shared app-wide through AppApplication.lastClickTime.
 */
package app.consumers2

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.ChooseMobileZoneActivity
import account.AppNotificationManager

class ZoneItemClickListener(
    clickTime: Long,
    private val view: View,
    private val activity: ChooseMobileZoneActivity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // A tap within 300 ms of the last accepted one is dropped (last 1000, now 1250 gives 250,
        // ignored), but Checkable views skip this check.
        if (currentTime - AppApplication.lastClickTime > 300 || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            // A null zone is sent as an empty string.
            AppNotificationManager.messageSubject.onNext(activity.vm.searchResults.value[position].zone ?: "")
            activity.finish()
        }
    }
}
