package cf

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.quavatra.ObreTixViewModel
import unnamed.MessageBuilder

/**
 * OK of the writing task's "确定要提交作文吗" dialog: submits the essay written for the paid
 * lesson's task (the task id, the text and its word count); on success the screen closes through
 * the view model's finish. A bean without an id sends nothing, as the save does.
 */
class ConfirmClickListener(private val viewModel: ObreTixViewModel) : () -> Unit {
    override fun invoke() {
        val id = viewModel.bean?.id ?: return
        viewModel.compositeDisposable.add(
            MessageBuilder.unpack(
                RetrofitClient.api.submitWritingTask(
                    mapOf(
                        "id" to id,
                        "writingContent" to viewModel.writingContent,
                        "writingCount" to viewModel.writeContentCount.value
                    )
                ),
                "RetrofitClient.api.submi\u2026edulersUnPackTransform())"
            ).subscribe({ viewModel.finish.onNext(true) }, ExceptionConsumer())
        )
    }
}
