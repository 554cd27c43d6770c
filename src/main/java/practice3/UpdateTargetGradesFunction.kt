/*
 * Sends five target grades as one personal-info update and hands the response to ResultConsumer
 * with the progress view model.
 */
package practice3

import app.callback6.ActionDispatcher as SubscribeActions
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import loading.HideLoading
import evdevel.ResultConsumer
import unnamed.RxOutlines

class UpdateTargetGradesFunction(val viewModel: PracticeProgressViewModel) : (Float, Float, Float, Float, Float) -> Unit {

    /**
     * doOnSubscribe runs SubscribeActions.ACTION_28 when the request starts, and
     * HideLoading.ACTION runs after it ends, whether it succeeds or fails.
     */
    override fun invoke(averageGrade: Float, listenGrade: Float, oralGrade: Float, readGrade: Float, writeGrade: Float) {
        // Each grade maps to its own key, so all five are sent together on every call.
        mapOf(
            "targetAverageGrade" to averageGrade,
            "targetListenGrade" to listenGrade,
            "targetOralGrade" to oralGrade,
            "targetReadGrade" to readGrade,
            "targetWriteGrade" to writeGrade
        ).let(RetrofitClient.api::updateUserPersonalInfo)
            .let { RxOutlines.schedulersUnPack(it, "RetrofitClient.api.updat\u2026edulersUnPackTransform())") }
            .doOnSubscribe(SubscribeActions.ACTION_28)
            .doFinally(HideLoading.ACTION)
            .subscribe(ResultConsumer(viewModel, 22), ExceptionConsumer())
            .run(viewModel.compositeDisposable::add)
    }

}
