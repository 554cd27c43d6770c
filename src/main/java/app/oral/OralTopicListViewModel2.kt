/*
 * Fetches the first page of part 2 and 3 speaking topics for the selected catalog and narrows the
 * full list by completion state. loadTopics hands the response and its completion to dispatch
 * consumers. applyFilter publishes allTopics, or a filtered copy of it, into topics, which the
 * screen observes.
 */
package app.oral

import account.NetworkStateHolder
import app.dispatch.ActionConsumer
import app.dispatch.CallbackDispatcher as ViewModelCallback
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import ui.base.BaseViewModel
import unnamed.RxTransforms

class OralTopicListViewModel2 : BaseViewModel() {
    val topics = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<OralTopicBean>>(ArrayList())
    val category: io.reactivex.rxjava3.subjects.BehaviorSubject<OralTopCatalog> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralTopCatalog.all)
    val partType = ExamPartType.part23
    @JvmField var allTopics: ArrayList<OralTopicBean> = ArrayList()

    @JvmField var filterState = OralPracticeState.all
    fun applyFilter() {
        when (filterState) {
            // The all case pushes the allTopics list itself, not a copy.
            OralPracticeState.all ->
                topics.onNext(allTopics)
            OralPracticeState.finish ->
                topics.onNext(allTopics.filterTo(ArrayList()) {
                    // Compares the nullable counts directly, so 3 of 3 and null of null both count
                    // as finished.
                    it.completeCount == it.questionCount
                })
            OralPracticeState.process ->
                topics.onNext(allTopics.filterTo(ArrayList()) {
                    var compl = it.completeCount ?: 0
                    var topN = it.questionCount ?: 0
                    // Null counts become 0: 1 of 3 is in progress, while 0 of 3 and 3 of 3 are
                    // not.
                    compl < topN && compl > 0
                })
            OralPracticeState.unstart ->
                topics.onNext(allTopics.filterTo(ArrayList()) {
                    var compl = it.completeCount ?: 0
                    // A topic with 0 of 0 questions lands both here and in the finished filter.
                    compl == 0
                })
            else -> {}
        }
    }


    fun loadTopics(refresh: Boolean = false) {
        if(refresh) NetworkStateHolder.loginStateSubject.onNext(true)
        // Always requests page 1 with no keywords; the catalog comes from the category subject,
        // whose default keeps value non-null.
        val params = mapOf(
            "curPage" to 1,
            "oralTopCatalog" to category.value!!.value,
            "part" to partType.value,
            "keywords" to null
        )
        val disposable = RxTransforms.unpack(
            RetrofitClient.api.getOralTopicList(params as Map<String, Any>),
            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
        )
            .doFinally(ViewModelCallback(this, 5))
            .subscribe(ActionConsumer(this, 23), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

}
