/*
 * Holds screen state for an oral topic detail view as subjects that start empty, zero or false. It
 * also creates a CollectViewModel that is handed this view model's disposable set, so
 * subscriptions from both are added to the same set.
 */
package app.oral

import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import ui.base.BaseViewModel

class OralTopicDetailViewModel : BaseViewModel() {
    val selectedTab = BehaviorSubject.createDefault(0)
    val questionList = BehaviorSubject.createDefault(ArrayList<OralTopicDetailQuestionBean>())

    //intent
    var index = 0
    @JvmField var topicDetail: OralTopicDetailBean? = null

    /** Whether the topic is collected, as the detail response says (app.oral.TopicDetailConsumer). */
    @JvmField val collectState = BehaviorSubject.createDefault(false)

    val topicTitle = BehaviorSubject.createDefault("")
    val loading = BehaviorSubject.createDefault(false)

    init {
        BehaviorSubject.createDefault(ArrayList<Any>())
        BehaviorSubject.createDefault(ArrayList<Any>())
    }

    /**
     * Declared after init, so it is created after the subjects above; it receives the same
     * compositeDisposable instance.
     */
    val questionAdapter = CollectViewModel(compositeDisposable)
}
