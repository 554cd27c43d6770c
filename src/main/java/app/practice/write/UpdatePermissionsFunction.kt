/*
 * Sends five target grades to updateUserPersonalInfo as a map keyed by grade name, in the order
 * average, listening, speaking, reading and writing. It shows a loading indicator while the
 * request runs and hands the response to SwitchConsumer with kind 1.
 */
package app.practice.write

import loading.HideLoading
import loading.ShowLoading
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Lambda

class `UpdatePermissionsFunction`(val viewModel: PracticeStatsViewModel) : Lambda<Unit>(5), Function5<Float, Float, Float, Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float, p3: Float, p4: Float, p5: Float) {
        val targetGrades = mapOf(
            "targetAverageGrade" to p1,
            "targetListenGrade" to p2,
            "targetOralGrade" to p3,
            "targetReadGrade" to p4,
            "targetWriteGrade" to p5
        )
        val disposable: Disposable = RetrofitClient.api.updateUserPersonalInfo(targetGrades)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doOnSubscribe(ShowLoading.INSTANCE).doFinally(HideLoading.INSTANCE).subscribe(
                SwitchConsumer(this.viewModel, 1),
                ExceptionConsumer()
            )
        viewModel.compositeDisposable.add(disposable)
    }
}
