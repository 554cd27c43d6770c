package app.oral.practice

import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * One topic of the VIP oral answers list (DraleTiaVipPart1Cell, and DraleTiaVipPart23Cell through
 * OralTopicSummaryViewModel): the topic's name, its questions and whether it is chosen.
 */
class OralTopicDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /** Set when the list binds the cell; setting it refreshes the streams. */
    var topic: DraleTiaVipTopicBean? = null
        set(value) {
            field = value
            refresh()
        }

    val topicName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val questionList: BehaviorSubject<ArrayList<DraleTiaVipTopicQuestionBean>> = BehaviorSubject.createDefault(ArrayList())
    val customIsChoose: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Without a topic the name is "", the list empty and the topic not chosen. */
    fun refresh() {
        topicName.onNext(topic?.oralTopicName ?: "")
        questionList.onNext(topic?.questionList ?: ArrayList())
        customIsChoose.onNext(topic?.customIsChoose ?: false)
    }
}
