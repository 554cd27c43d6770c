/*
 * Requests the exclusive paper for paperType and passes the result, with a locally built topic
 * item, to PaperQuestionMapConsumer. The subscription is kept in compositeDisposable, and
 * ActionDispatcher runs once the request ends, whether it succeeds or fails.
 */
package practice.listen

import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.listen.PaperQuestionMapConsumer
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class ListenPaperViewModel : BaseViewModel() {
    @JvmField val sections = BehaviorSubject.createDefault(ArrayList<PaperQuestionSectionBean>())
    @JvmField var paperType = PracticePaperType.listen
    @JvmField var questionType = PracticePaperQuestionType.paper

    fun loadPaper() {
        // A fresh item is built on each call with ifNeedVip true and type 5, so topicType is 5
        // here and the 0 fallback is not reached.
        val item =
            PaperTopicListBean().apply {
                ifNeedVip = true
                type = 5
            }
        val topicType = item.type ?: 0
        val type = paperType.value
        MessageBuilder.asResponse(
            RetrofitClient.api.getExclusivePaper(type),
            "RetrofitClient.api.getEx\u2026edulersUnPackTransform())"
        )
            .doFinally(ActionDispatcher(this, 20))
            .subscribe(
                PaperQuestionMapConsumer(this, item, topicType, 1),
                ExceptionConsumer()
            )
            .run(compositeDisposable::add)
    }
}
