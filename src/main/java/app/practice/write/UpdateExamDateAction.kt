/*
 * Saves an exam date picked as three integers to the user profile. On success, ResultConsumer type
 * 1 makes the stats view model reload, and errors go to ExceptionConsumer.
 */
package app.practice.write

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPack

class UpdateExamDateAction(val viewModel: PracticeStatsViewModel) : Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, date: Int) {
        var request: HashMap<String, Any> = hashMapOf()
        // %02d is a minimum width, so month 3 becomes "03" and a four-digit year is printed in
        // full.
        request.put("examDate", String.format("%02d-%02d-%02d", year, month, date))

        // Adding the subscription to compositeDisposable lets the view model dispose it along with
        // its other subscriptions.
        RetrofitClient.api.updateUserPersonalInfo(request).schedulersUnPack().subscribe(
            ResultConsumer(viewModel, 1),
            ExceptionConsumer()
        ).also { viewModel.compositeDisposable.add(it) }
    }
}
