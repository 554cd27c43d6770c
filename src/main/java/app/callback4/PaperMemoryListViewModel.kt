/*
 * Loads the first page of memories for examType into papers. It reports progress through
 * dataEvents (loading, then success or failure) and signals smartRefreshLayoutFinish whether the
 * request succeeds or fails. For any exam type other than computer, it also fetches the tab's tips
 * into tips, in parallel with the list request.
 */
package app.callback4

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.main.models.MainTipsBean
import com.pelneto.yasibro.modules.main.models.MessageTipsType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import loadstate.LoadState
import ui.base.BaseViewModel

class PaperMemoryListViewModel : BaseViewModel() {

    @JvmField val papers = BehaviorSubject.createDefault(ArrayList<PaperMemoryBean>())
    @JvmField val isLoading = BehaviorSubject.createDefault<Boolean>(false)

    val keyword = BehaviorSubject.createDefault("")


    /**
     * Set this before getData: it filters the list and decides whether tips are fetched.
     */
    var examType = ExamType.pager
    @JvmField var tips: MainTipsBean? = null
    var page = 1
    fun getData() {
        dataEvents.onNext(LoadState.loading)
        // Always requests curPage 1 with "all" true and no examDate, so each call replaces papers.
        val d = RetrofitClient.api.getPaperMemoryList(
            mapOf(
                "all" to true,
                "curPage" to 1,
                "examType" to examType.value,
                "examDate" to null
            )
        )
            .compose(SchedulersUnPackTransform())
            .doFinally { smartRefreshLayoutFinish.onNext(Unit) }
            .subscribe({
                // A null data or null list becomes an empty list, and papers always receives a new
                // ArrayList.
                papers.onNext(ArrayList(it.data?.list ?: ArrayList()))
                page = 1
                dataEvents.onNext(LoadState.success)
            }, object : ExceptionConsumer() {
                override fun onError(e: Throwable) {
                    dataEvents.onNext(LoadState.failure)
                }
            })
        compositeDisposable.add(d)

        // If this request fails or is skipped, tips keeps its previous value.
        if (examType != ExamType.computer) {
            val dd = RetrofitClient.api.getAdvertTips(MessageTipsType.paperMemoryTab.value, null)
                .compose(SchedulersUnPackTransform())
                .subscribe(
                    {
                        tips = it.data
                    },
                    ExceptionConsumer(false)
                )
            compositeDisposable.add(dd)
        }
    }
}
