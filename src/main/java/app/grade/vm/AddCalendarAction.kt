/*
 * When invoked with a lesson loaded, asks for calendar read and write permission on the top
 * activity. The permission result and a calendar task built from the lesson's name and times go to
 * RewardReceiveConsumer. It then reports a class reservation to analytics.
 */
package app.grade.vm

import account.UmengAnalytics
import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.reward.RewardReceiveConsumer
import app.ui.selection.AddCalendarEventTask
import com.tbruyelle.rxpermissions3.RxPermissions

class AddCalendarAction(private val viewModel: LessonViewModel) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when no lesson has been set on the view model.
        viewModel.lessonInfo?.let {
            val calendarTask = AddCalendarEventTask(it.lessonName.orEmpty(), it.lessonBeginTimeMillis, it.lessonEndTimeMillis)
            RxPermissions(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(RewardReceiveConsumer(calendarTask, 1))
            // Reported right after the permission request starts, whatever the user answers.
            UmengAnalytics.reportReserveClass(it.lessonName, it.lessonId.toString(), "首页入口")
        }
    }
}
