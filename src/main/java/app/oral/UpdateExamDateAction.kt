/*
 * Formats three integers as a hyphen-joined, zero-padded string and sends it as examDate; for
 * example 7, 8 and 9 become "07-08-09", while 123 keeps all three digits.
 */
package app.oral

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.support.RxSupport
import app.practice.note.SwitchConsumer

class UpdateExamDateAction(private val viewModel: OralPracticeViewModel) : Function3<Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        viewModel.compositeDisposable.add(
            RxSupport.unpack(
                RetrofitClient.appApi.updateUserPersonalInfo(mapOf("examDate" to "%02d-%02d-%02d".format(p1, p2, p3))),
                "RetrofitClient.api.updat\u2026edulersUnPackTransform())"
            ).subscribe(SwitchConsumer(viewModel, 22), ExceptionConsumer()))
    }
}
