/*
 * A function object for a three-int date callback. It sends the chosen date as examDate to
 * updateUserPersonalInfo and ties the request to the view model's compositeDisposable.
 */
package app.practice.listen

import app.listen.ResultDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient

/**
 * 更新考试时间
 * */
class UpdateExamDateLambda(private val viewModel: PracticeOverviewViewModel) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Month and day get a leading zero when they have one digit, so 3 becomes 03.
        val examDate = String.format("%02d-%02d-%02d", year, monthOfYear, dayOfMonth)
        val updateObservable = RetrofitClient.api.updateUserPersonalInfo(mapOf<String, Any>("examDate" to examDate)).applyUnPackTransform()
        viewModel.compositeDisposable.add(updateObservable.subscribe(ResultDispatcher(viewModel, 7), ExceptionConsumer()))
    }

}
