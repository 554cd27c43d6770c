/*
 * Puts the bound lesson into the device calendar: builds an AddCalendarEventTask from it, asks for
 * calendar read and write permissions on the top activity through RxPermissions, and hands the
 * answer to RewardReceiveConsumer with that task before reporting the reservation to
 * UmengAnalytics.
 */
package app.lesson

import android.Manifest
import account.UmengAnalytics
import androidx.fragment.app.FragmentActivity
import app.ui.selection.AddCalendarEventTask
import app.reward.RewardReceiveConsumer

class AddLessonToCalendarAction(
    val viewModel: LessonDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            // With no lessonInfo nothing is requested or reported; a missing name or time becomes
            // an empty string or 0L.
            lessonInfo?.run {
                AddCalendarEventTask(
                    lessonName ?: "",
                    lessonInfo?.lessonBeginTimeMillis ?: 0L,
                    lessonInfo?.lessonEndTimeMillis ?: 0L
                ).let { task ->
                    (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity)
                        .let { com.tbruyelle.rxpermissions3.RxPermissions(it) }
                        .request(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                        .subscribe(RewardReceiveConsumer(task, 1))
                }
                // Runs right after the request is subscribed, whatever the user answers to the
                // permission prompt.
                UmengAnalytics.reportReserveClass(lessonName, lessonId.toString() ,"老师主页动态页签")
            }
        }
    }
}
