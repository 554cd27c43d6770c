/*
 * Sends five target grades to the server as one personal-info update and lets
 * UserLevelResultConsumer handle the reply, showing the view model's loading flag meanwhile.
 */
package practice.grade

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers

class GradeUpdater(
    private val viewModel: PracticeViewModel
) :
    (Float, Float, Float, Float, Float) -> Unit {
    override fun invoke(
        averageGrade: Float,
        listenGrade: Float,
        oralGrade: Float,
        readGrade: Float,
        writeGrade: Float
    ) {
        val parameters =
            mapOf(
                "targetAverageGrade" to averageGrade,
                "targetListenGrade" to listenGrade,
                "targetOralGrade" to oralGrade,
                "targetReadGrade" to readGrade,
                "targetWriteGrade" to writeGrade
            )
        // doFinally runs on success, error or disposal, so the loading flag is cleared however the
        // request ends.
        RetrofitClient.appApi.updateUserPersonalInfo(parameters)
            .applySchedulers()
            .doOnSubscribe { viewModel.isShowLoading.onNext(true) }
            .doFinally { viewModel.isShowLoading.onNext(false) }
            .subscribe(UserLevelResultConsumer(viewModel, 1), ExceptionConsumer())
            .let { viewModel.compositeDisposable.add(it) }
    }
}
