/*
 * On a publish error, reports the finish-record event with this record's details, marks it private
 * when the view model's isPublic is false, and passes a false flag and a fixed label.
 */
package app.oral

import account.UmengAnalytics
import app.net.ExceptionConsumer

class PublishFailureConsumer(
    val oralPracticeId: String,
    val userId: String?,
    val oralUrl: String?,
    val seconds: Int,
    val vm: OralPublishViewModel
) : ExceptionConsumer() {

    override fun onError(error: Throwable) {
        UmengAnalytics.reportFinishRecord(
            oralPracticeId,
            userId,
            oralUrl,
            seconds,
            !vm.isPublic.value!!,
            false, "普通提交"
        )
    }
}
