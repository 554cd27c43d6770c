/*
 * Adds the current lesson to the device calendar. As a no-argument function it reads
 * headerModel.pageData only when invoked, builds an AddCalendarEventTask, requests calendar read
 * and write permissions, and hands the grant result with the task to RewardReceiveConsumer.
 */
package app.square.detail

import androidx.fragment.app.FragmentActivity
import app.ui.selection.AddCalendarEventTask
import com.blankj.utilcode.util.ActivityUtils
import app.reward.RewardReceiveConsumer

class LessonCalendarAction(
    val headerModel: LessonHeaderViewModel
) : Function0<Unit> {

    override fun invoke() {
        // With no pageData or lesson the call does nothing, and a missing lesson name becomes an
        // empty title.
        headerModel.pageData?.appLessonVO?.let { vo ->
            val lessonName = vo.lessonName ?: ""
            val task = AddCalendarEventTask(lessonName, vo.lessonBeginTimeMillis, vo.lessonEndTimeMillis)
            // The top activity must be a FragmentActivity, or this cast throws.
            val permissionRequester = com.tbruyelle.rxpermissions3.RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
            permissionRequester.request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .subscribe(RewardReceiveConsumer(task, 1))
            Unit
        }
    }
}
