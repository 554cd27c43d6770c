/*
 * A function object for a five-grade callback. It sends the target grades through
 * updateUserPersonalInfo and routes the result to PracticeInfoConsumer with the overview view
 * model.
 */
package app.practice.listen

import app.callbacks.ActionDispatcher
import app.event.handlers.EventDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient

/**
 * 更新目标分数
 * */
class UpdateTargetGradesLambda(private val viewModel: PracticeOverviewViewModel) : (Float, Float, Float, Float, Float) -> Unit {
    override fun invoke(targetAverageGrade: Float, targetListenGrade: Float, targetOralGrade: Float, targetReadGrade: Float, targetWriteGrade: Float) {
        val paramsMap = mapOf(
            "targetAverageGrade" to targetAverageGrade,
            "targetListenGrade" to targetListenGrade,
            "targetOralGrade" to targetOralGrade,
            "targetReadGrade" to targetReadGrade,
            "targetWriteGrade" to targetWriteGrade
        )
        val updateObservable = RetrofitClient.api.updateUserPersonalInfo(paramsMap).applyUnPackTransform()
        // EventDispatcher.handler20 runs when the request is subscribed, and
        // ActionDispatcher.KIND_16 runs when it ends or fails. The subscription lives in the view
        // model's compositeDisposable.
        viewModel.compositeDisposable.add(updateObservable.doOnSubscribe(EventDispatcher.handler20).doFinally(ActionDispatcher.KIND_16).subscribe(PracticeInfoConsumer(viewModel, 1), ExceptionConsumer()))
    }

}
