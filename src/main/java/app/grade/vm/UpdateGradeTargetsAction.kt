/*
 * Sends the five target scores to the server in one map keyed by score name. The request is
 * bracketed by the handler20 subscribe action and the KIND_16 finally action, which runs on
 * success, error or disposal. The response goes to UserLevelConsumer with tag 1.
 */
package app.grade.vm

import app.event.handlers.EventDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.applySchedulersUnPack
import app.callbacks.ActionDispatcher

class UpdateGradeTargetsAction(private val viewModel: HomeViewModel) : Function5<Float, Float, Float, Float, Float, Unit> {
    override fun invoke(targetAverageGrade: Float, targetListenGrade: Float, targetOralGrade: Float, targetReadGrade: Float, targetWriteGrade: Float) {
        val map = mapOf(
            "targetAverageGrade" to targetAverageGrade,
            "targetListenGrade" to targetListenGrade,
            "targetOralGrade" to targetOralGrade,
            "targetReadGrade" to targetReadGrade,
            "targetWriteGrade" to targetWriteGrade
        )
        val disposable = RetrofitClient.appApi.updateUserPersonalInfo(map).applySchedulersUnPack()
            .doOnSubscribe(EventDispatcher.handler20)
            .doFinally(ActionDispatcher.KIND_16)
            .subscribe(UserLevelConsumer(viewModel, 1), ExceptionConsumer())
        // Added to the view model's disposables, so the request is cancelled when they are
        // cleared.
        viewModel.compositeDisposable.add(disposable)
    }
}
