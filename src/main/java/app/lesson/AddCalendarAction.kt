/*
 * Function object that works on the lesson at the view model's currentPosition. It asks for
 * calendar read and write permissions and passes the grant result to RewardReceiveConsumer,
 * together with a calendar task built from that lesson's name and times. It then reports the
 * reservation to analytics.
 */
package app.lesson

import account.UmengAnalytics
import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.reward.RewardReceiveConsumer
import app.ui.selection.AddCalendarEventTask
import com.blankj.utilcode.util.ActivityUtils
import com.tbruyelle.rxpermissions3.RxPermissions

class AddCalendarAction(val viewModel: PublicLessonViewModel) : () -> Unit {
    override fun invoke() {
        // Reads the current list value directly, so currentPosition must index into it.
        val current = viewModel.recentPublicLesson.value[viewModel.currentPosition]
        val lessonId = current.lessonId
        // The permission request runs only for lessons with an id. The analytics report below runs
        // either way and passes "null" as the id string when lessonId is null.
        if (lessonId != null) {
            val task = AddCalendarEventTask(
                current.lessonName ?: "",
                current.lessonBeginTimeMillis,
                current.lessonEndTimeMillis
            )
            // The top activity is cast to FragmentActivity, so the top screen must be one.
            RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                .request(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
                .subscribe(
                    RewardReceiveConsumer(
                        task,
                        1
                    )
                )
        }
        UmengAnalytics.reportReserveClass(
            current.lessonName,
            current.lessonId.toString(), "上课tab推荐页签"
        )
    }
}
