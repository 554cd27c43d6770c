/*
 * Follows the same flow as ListenPaperViewModel for the read paper type. paperType picks the
 * exclusive paper to fetch, ReadPaperConsumer receives the response with a locally built topic
 * item, and stopRefresh ends the refresh state.
 */
package practice.listen

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class ReadPaperViewModel : BaseViewModel() {
    val sections = BehaviorSubject.createDefault(ArrayList<PaperQuestionSectionBean>())
    var paperType = PracticePaperType.read
    var questionType = PracticePaperQuestionType.paper

    fun loadPaper() {
        val item =
            PaperTopicListBean().apply {
                ifNeedVip = true
                type = 5
            }
        // item.type was just set to 5, so topicType is 5.
        val topicType = item.type ?: 0
        MessageBuilder.asResponse(
            RetrofitClient.api.getExclusivePaper(paperType.value),
            "RetrofitClient.api.getEx\u2026edulersUnPackTransform())"
        )
            .doFinally { stopRefresh() }
            .subscribe(
                ReadPaperConsumer(this, item, topicType),
                ExceptionConsumer()
            )
            .run(compositeDisposable::add)
    }
}
