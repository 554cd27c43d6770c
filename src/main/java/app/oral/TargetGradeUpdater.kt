/*
 * Sends five target grades to the personal info endpoint, keyed in parameter order: average,
 * listening, oral, reading, writing.
 */
package app.oral

import app.callback6.ActionDispatcher
import app.dispatch.ActionConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.support.RxSupport
import loading.HideLoading

class TargetGradeUpdater(private val viewModel: OralPracticeViewModel) : Function5<Float, Float, Float, Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float, p3: Float, p4: Float, p5: Float) {
        // ACTION_24 runs on subscribe and HideLoading after success or error; the result goes to
        // ActionConsumer with the view model and 22, errors to ExceptionConsumer.
        viewModel.compositeDisposable.add(
            RxSupport.unpack(
                RetrofitClient.appApi.updateUserPersonalInfo(
                    mapOf(
                        "targetAverageGrade" to p1,
                        "targetListenGrade" to p2,
                        "targetOralGrade" to p3,
                        "targetReadGrade" to p4,
                        "targetWriteGrade" to p5
                    )
                ),
                "RetrofitClient.api.updat\u2026edulersUnPackTransform())"
            )
                .doOnSubscribe(ActionDispatcher.ACTION_24)
                .doFinally(HideLoading.INSTANCE)
                .subscribe(ActionConsumer(viewModel, 22), ExceptionConsumer()))
    }
}
