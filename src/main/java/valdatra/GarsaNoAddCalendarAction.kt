/*
 * Runs as a no-argument function. It builds a calendar event from the owner's current lesson name
 * and begin and end millis, asks for calendar read and write permissions on the top activity, and
 * hands the result to RewardReceiveConsumer with the event task.
 */
package valdatra

import androidx.fragment.app.FragmentActivity
import app.ui.selection.AddCalendarEventTask
import app.reward.RewardReceiveConsumer

class GarsaNoAddCalendarAction(val owner: GarsaNoDetailViewModel) : (() -> Unit) {
    override fun invoke() {
        val lesson = owner.lessonBean?.appLessonVO
        // With no lesson or lesson id the action stops here, before any permission prompt.
        val lessonId = lesson?.lessonId?.toInt() ?: return

        // 加入系统日历
        val addCalendar = AddCalendarEventTask(
            lesson.lessonName ?: "",
            lesson.lessonBeginTimeMillis,
            lesson.lessonEndTimeMillis
        )
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
        com.tbruyelle.rxpermissions3.RxPermissions(activity).request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
            .subscribe(RewardReceiveConsumer(addCalendar, 1))
    }
}
