/*
 * Saves the user's exam date to the server and, on success, reloads level and practice data
 * through the view model.
 */
package practice.grade

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers

/**
 * 更新考试时间
 */
class ExamDateUpdater(
    private val viewModel: PracticeViewModel
) :
    (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Each number is padded to at least two digits, so month 4 and day 9 become 04 and 09.
        val parameters = mapOf(
            "examDate" to "%02d-%02d-%02d".format(year, monthOfYear, dayOfMonth)
        )
        RetrofitClient.appApi.updateUserPersonalInfo(parameters)
            .applySchedulers()
            .subscribe({
                viewModel.loadUserLevelAndPractice()
            }, ExceptionConsumer())
            .let { viewModel.compositeDisposable.add(it) }
    }
}
