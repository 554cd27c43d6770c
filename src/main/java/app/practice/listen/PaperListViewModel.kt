/*
 * Backs the paper list screen. Topics arrive through updateTopics, selectedPosition picks one, and
 * loadQuestions fetches that topic's question sections. loadQuestions does nothing until
 * paperTopics holds an entry at the selected position, so the topics must arrive first. Each
 * request is added to compositeDisposable.
 */
package app.practice.listen

import account.NetworkStateHolder
import app.dispatch.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import ui.bean.HCPTabLayoutTabBean

class PaperListViewModel : BaseViewModel() {

    // 练习标签列表
    val listItems = BehaviorSubject.createDefault(ArrayList<HCPTabLayoutTabBean>())
    @JvmField val tabs = listItems
    @JvmField val questionSections = BehaviorSubject.createDefault(ArrayList<PaperQuestionSectionBean>())
    val selectedPosition = BehaviorSubject.createDefault(0)

    @JvmField var paperTopics = ArrayList<PaperTopicListBean>()
    @JvmField var paperType = PracticePaperType.listen
    @JvmField var questionType = PracticePaperQuestionType.paper

    // ListenFullFragment's names: paperId and part are the type and part of getPaperTopicList.
    val paperId get() = paperType
    val part get() = questionType

    /** Stores the topics and emits their tabs (dradezo.ViewUpdateConsumer 23). */
    fun updateTopics(result: Any) = dradezo.ViewUpdateConsumer(this, 23).accept(result)

    fun loadQuestions(forceRefresh: Boolean) {
        val position = selectedPosition.value!!
        // An out-of-range position returns without a request, and so does any position while
        // paperTopics is empty.
        if (position >= paperTopics.size) return

        val paperTopicItem = paperTopics[position]
        // The request uses the topic's own type and id, not the paperType field. Null values
        // become 0 and "0".
        val paperType = paperTopicItem.type ?: 0
        val topicId = (paperTopicItem.topicId ?: 0).toString()
        if (forceRefresh) {
            NetworkStateHolder.loginStateSubject.onNext(true)
        }

        val typeCode = questionType.value
        // Sends paperType, topicId and questionType's code. The response goes to
        // PaperQuestionMapConsumer along with the topic and its type, and errors go to
        // ExceptionConsumer. CallbackDispatcher runs once the request ends either way.
        val paperDisposable = RetrofitClient.api.getListeningPapers(mapOf<String, Any>("paperType" to paperType, "topicId" to topicId, "type" to typeCode)).applyUnPackTransform()
            .doFinally(CallbackDispatcher(this, 3))
            .subscribe(
                PaperQuestionMapConsumer(this, paperTopicItem, paperType, 0),
                ExceptionConsumer()
            )
        compositeDisposable.add(paperDisposable)
    }

}
