/*
 * Keeps the full oral topic list and publishes a filtered copy chosen by state; loadTopics
 * requests topics for the current category in part 1 and an advert, each handed to its own
 * callback.
 */
package app.oral

import account.NetworkStateHolder
import app.api.ApiRequests
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import app.practice.note.SwitchConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class OralTopicListViewModel : BaseViewModel() {
    val advert = BehaviorSubject.createDefault(AdvertBean().setNull() as AdvertBean)
    val topicList = BehaviorSubject.createDefault(arrayListOf<OralTopicBean>())
    val category = BehaviorSubject.createDefault(OralTopCatalog.all)
    val examPart = ExamPartType.part1
    @JvmField var allTopics = arrayListOf<OralTopicBean>()
    /**
     * Not observed: set it, then call filterTopics.
     */
    var state = OralPracticeState.all

    fun filterTopics()
    {
        when(state)
        {
            // Passes allTopics itself, not a copy.
            OralPracticeState.all -> topicList.onNext(allTopics)
            OralPracticeState.finish -> topicList.onNext(ArrayList(allTopics.filter {
                // Compared without defaults, so a topic with both counts null also matches.
                it.completeCount == it.questionCount
            }))
            // Example: 3 of 5 done is in progress, 5 of 5 is finished, 0 of 5 is not started.
            OralPracticeState.process -> topicList.onNext(ArrayList(allTopics.filter {
                (it.completeCount ?: 0) < (it.questionCount ?: 0)
                    && (it.completeCount ?: 0) > 0
            }))
            OralPracticeState.unstart -> topicList.onNext(ArrayList(allTopics.filter {
                (it.completeCount ?: 0) == 0
            }))
            else -> {}
        }
    }

    fun loadTopics(firstLoad: Boolean = false)
    {
        if (firstLoad) {
            // Only the first load pushes true into the shared login state subject.
            NetworkStateHolder.loginStateSubject.onNext(true)
        }
        // The ActionDispatcher with 11 runs after the topic request ends, on success or error.
        compositeDisposable.add(
            ApiRequests.listOralTopics(1,category.value!!,examPart).doFinally(ActionDispatcher(this,11))
            .subscribe(SwitchConsumer(this,23), ExceptionConsumer()))
        compositeDisposable.add(
            ApiRequests.getAdvert(AdvertPageRegion.oralMain)
                .subscribe(CallbackDispatcher(this,8), ExceptionConsumer()))

    }

}
