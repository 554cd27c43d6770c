/*
 * Loads the passages of the topic selected in a read topic screen. paperTopicList has to be filled
 * and selectedIndex pointed at a topic before loadTopicQuestions runs. It then requests that
 * topic's passages with questionType topic. It sends the result to PaperQuestionConsumer and the
 * end of the request to CallbackRouter.
 */
package practice3

import account.NetworkStateHolder
import elrania.CallbackRouter
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import ui.bean.HCPTabLayoutTabBean
import unnamed.RxOutlines

class ReadTopicViewModel: BaseViewModel() {

    val topicCards = BehaviorSubject.createDefault(ArrayList<HCPTabLayoutTabBean>())

    val selectedIndex = BehaviorSubject.createDefault<Int>(0)

    @JvmField val questionSections = BehaviorSubject.createDefault(ArrayList<PaperQuestionSectionBean>())

    var paperTopicList = ArrayList<PaperTopicListBean>()

    @JvmField var questionType = PracticePaperQuestionType.topic

    @JvmField var paperType = PracticePaperType.read

    // The topic list fragment's names: paperId and part are the type and part of getPaperTopicList.
    val paperId get() = paperType
    val part get() = questionType

    fun loadTopicQuestions(fromPaper: Boolean) {
        val index = selectedIndex.value!!
        // An empty list or an index past its end makes the call a no-op.
        if (index >= paperTopicList.size) {
            return
        }
        val paper = paperTopicList[index]
        // Shadows the paperType field; a topic with a null type or topicId sends 0 for each, with
        // topicId as the string "0".
        val paperType = paper.type ?: 0
        val topicId = paper.topicId ?: 0
        // A fromPaper value of true also pushes true to loginStateSubject before the request.
        if (fromPaper) {
            NetworkStateHolder.loginStateSubject.onNext(true)
        }
        RxOutlines.schedulersUnPack(RetrofitClient.api.getPassagesList(mapOf("paperType" to paperType, "topicId" to topicId.toString(), "type" to questionType.value)), "RetrofitClient.api.getRe\u2026edulersUnPackTransform())")
            .doFinally(CallbackRouter(this, 17))
            .subscribe(PaperQuestionConsumer(this, paper, paperType, 1), ExceptionConsumer()).run(compositeDisposable::add)
    }

}
