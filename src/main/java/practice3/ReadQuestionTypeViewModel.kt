/*
 * Loads topics and their passages for a question-type practice screen. setPaperTopic stores the
 * topic list and turns it into tab cards. loadQuestionTypeQuestions reads the topic at
 * selectedIndex and requests its passages, passing the result to PaperTopicResponseConsumer and
 * the end of the request to CallbackDispatcher. setPaperTopic has to run first, since an empty
 * topic list makes every load return early. The getters after the fields only return existing
 * subjects and fields under other names.
 */
package practice3

import account.NetworkStateHolder
import app.dispatch.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.listen.PaperTopicResponseConsumer
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import ui.bean.HCPTabLayoutTabBean
import unnamed.RxOutlines
import app.readdetail.UiUpdateConsumer
import com.pelneto.yasibro.R
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.net.AppApiContentBean

class ReadQuestionTypeViewModel: BaseViewModel() {

    val questionTypeCards = BehaviorSubject.createDefault(ArrayList<HCPTabLayoutTabBean>())

    @JvmField val titleText = BehaviorSubject.createDefault("")

    @JvmField val subtitleText = BehaviorSubject.createDefault("")

    val selectedIndex = BehaviorSubject.createDefault<Int>(0)

    @JvmField val questionSections = BehaviorSubject.createDefault(ArrayList<PaperQuestionSectionBean>())

    var paperTopicList = ArrayList<PaperTopicListBean>()

    @JvmField var questionType = PracticePaperQuestionType.questionType

    @JvmField var paperType = PracticePaperType.read

    // ReadQuestionFragment reads these under its own names: paperId and part are the type and
    // part of getPaperTopicList, the counts are the title texts.
    val paperId get() = paperType
    val part get() = questionType
    val tabs get() = questionTypeCards
    val practicedCount get() = titleText
    val correctRate get() = subtitleText
    val questions get() = questionSections

    /**
     * Stores the topics and emits one tab per topic; only ifNeedVip == true gets the VIP icon.
     */
    fun setPaperTopic(result: AppApiContentBean<ArrayList<PaperTopicListBean>>) {
        // A response with null data leaves an empty topic list and emits an empty tab list.
        paperTopicList = result.data ?: arrayListOf()
        // map yields a read-only List, so it is copied into the ArrayList type the subject holds.
        questionTypeCards.onNext(ArrayList(paperTopicList.map {
            HCPTabLayoutTabBean().apply {
                title = it.name
                rightImage = if (it.ifNeedVip == true) R.drawable.icon_vip else null
            }
        }))
    }

    /** Shows the introduction of the current topic (UiUpdateConsumer 3). */
    fun showIntroduce(result: AppApiContentBean<ArrayList<DictBean>>) = UiUpdateConsumer(this, 3).accept(result)

    fun loadQuestionTypeQuestions(fromPaper: Boolean) {
        // selectedIndex starts at 0, so its value is set unless the subject has terminated; an
        // index past the end skips the load.
        val index = selectedIndex.value!!
        if (index >= paperTopicList.size) {
            return
        }
        val paper = paperTopicList[index]
        // The local paperType shadows the field: the topic's type, or 0, goes into the request,
        // and questionType, which is questionType by default here, fills type.
        val paperType = paper.type ?: 0
        val topicId = paper.topicId ?: 0
        if (fromPaper) {
            NetworkStateHolder.loginStateSubject.onNext(true)
        }
        RxOutlines.schedulersUnPack(RetrofitClient.api.getPassagesList(mapOf("paperType" to paperType, "topicId" to topicId.toString(), "type" to questionType.value)), "RetrofitClient.api.getRe\u2026edulersUnPackTransform())")
            .doFinally(CallbackDispatcher(this, 10))
            .subscribe(PaperTopicResponseConsumer(this, paper, paperType, 2), ExceptionConsumer()).run(compositeDisposable::add)
    }

}
