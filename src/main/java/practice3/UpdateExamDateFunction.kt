/*
 * Sends a picked date to the server as the user's examDate and hands the response to
 * ResultDispatcher with the progress view model.
 */
package practice3

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import evdevel.AiMainItemCellHolder as ResultDispatcher
import unnamed.RxOutlines

class UpdateExamDateFunction(val viewModel: PracticeProgressViewModel) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        // %02d only pads, so 2024, 3, 5 becomes "2024-03-05"; the month goes in as given.
        mapOf("examDate" to String.format("%02d-%02d-%02d", year, month, day))
            .let(RetrofitClient.api::updateUserPersonalInfo)
            .let { RxOutlines.schedulersUnPack(it, "RetrofitClient.api.updat\u2026edulersUnPackTransform())") }
            .subscribe(ResultDispatcher(viewModel, 21), ExceptionConsumer())
            .run(viewModel.compositeDisposable::add)
    }
}
