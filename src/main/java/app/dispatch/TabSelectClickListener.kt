/*
 * Debounced click handler for a day tab: an accepted tap calls selectDay(index, true) on the
 * appointment activity's vm.
 */
package app.dispatch

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity

class TabSelectClickListener(
    private val duration: Long, private val target: View,
    private val activity: OneToOneAppointmentActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores repeated clicks within the given duration unless the view is checkable
        if (currentTimeMillis - AppApplication.lastClickTime > duration || target is Checkable) {
            // Only accepted taps update the app-wide timestamp. With a duration of 300, taps at 0
            // and 250 ms give one selection, and a third tap at 320 ms gives another.
            AppApplication.lastClickTime = currentTimeMillis
            activity.vm.selectDay(index, true)
        }
    }
}
