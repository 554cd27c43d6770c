package cf

import app.quavatra.ObreTixViewModel
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDraftBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * The writing task as saved earlier (getWritingTask). Kind 0 puts its essay text back: into the
 * view model's content and to the screen's essay box (writeContentInit), whose watcher counts the
 * words again. The question, pictures and type come from the task bean itself, not from here.
 */
class WritingTaskConsumer(private val viewModel: ObreTixViewModel, val kind: Int) :
    Consumer<AppApiContentBean<ObreTixDraftBean>> {
    override fun accept(response: AppApiContentBean<ObreTixDraftBean>) {
        when (kind) {
            0 -> {
                val writingContent = response.data?.writingContent ?: ""
                viewModel.writingContent = writingContent
                viewModel.writeContentInit.onNext(writingContent)
            }
        }
    }
}
