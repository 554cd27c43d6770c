/*
 * Sends the chosen date to the server as examDate. %02d pads each part to at least two digits, so
 * month 3 becomes 03. The result goes to DataLoadConsumer with tag 1, and the request is tied to
 * the home model's compositeDisposable.
 */
package app.grade.vm

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.applySchedulersUnPack

class UpdateExamDateAction(private val viewModel: HomeViewModel) : Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, day: Int) {
        val map = mapOf(
            "examDate" to "%02d-%02d-%02d".format(year, month, day)
        )
        val disposable = RetrofitClient.appApi.updateUserPersonalInfo(map).applySchedulersUnPack()
            .subscribe(DataLoadConsumer(viewModel, 1), ExceptionConsumer())
        viewModel.compositeDisposable.add(disposable)
    }
}
