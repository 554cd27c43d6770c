/*
 * Puts the public lesson's detail into the device calendar: builds an AddCalendarEventTask from
 * it, asks for calendar read and write permissions on the top activity through RxPermissions, and
 * passes the answer to RewardReceiveConsumer with the task, then reports the reservation to
 * UmengAnalytics.
 */
package app.lesson

import android.Manifest
import account.UmengAnalytics
import androidx.fragment.app.FragmentActivity
import app.ui.selection.AddCalendarEventTask
import app.reward.RewardReceiveConsumer

class AddPublicLessonToCalendarAction(
    val detailViewModel: PublicLessonDetailViewModel
) : () -> kotlin.Unit {

    override fun invoke() {
        detailViewModel.apply {
            // With no lessonDetail nothing is requested or reported; the begin and end millis are
            // passed as they are.
            lessonDetail?.run {
                AddCalendarEventTask(
                    lessonName ?: "",
                    lessonBeginTimeMillis,
                    lessonEndTimeMillis
                ).let { task ->
                    (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity)
                        .let { com.tbruyelle.rxpermissions3.RxPermissions(it) }
                        .request(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                        .subscribe(RewardReceiveConsumer(task, 1))
                }
                // Sent as soon as the permission request is subscribed, not after the user
                // answers.
                UmengAnalytics.reportReserveClass(lessonName, lessonId.toString() ,"老师视频详情页")
            }
        }
    }
}
