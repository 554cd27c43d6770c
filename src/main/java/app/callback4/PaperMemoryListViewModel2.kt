/*
 * Loads the paper memory list for one exam type and optional exam date, page by page, publishing
 * it through paperMemories. loadPaperMemories always requests page 1 and replaces the list.
 * loadMorePaperMemories asks for curPage + 1 and hands the result to ActionDispatcher. Both send
 * the same all, examType and examDate parameters, so set examType and examDate before loading.
 */
package app.callback4

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import functional.MapBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class PaperMemoryListViewModel2: BaseViewModel() {

    @JvmField val paperMemories = BehaviorSubject.createDefault<ArrayList<PaperMemoryBean>>(arrayListOf())

    var examDate: String? = null
    var examType: ExamType = ExamType.pager

    /**
     * Paging starts at 1; a refresh requests page 1 and resets the current value when it succeeds.
     */
    var curPage = 1

    fun loadPaperMemories() {
        val requestParamsMap = MapBuilder.buildMap(
            "all" to true,
            "curPage" to 1,
            "examType" to examType.value,
            "examDate" to examDate)
        val subscribe = MessageBuilder.applySchedulers(
            RetrofitClient.api.getPaperMemoryList(requestParamsMap),
            "RetrofitClient.api.paper\u2026edulersUnPackTransform())")
            .doFinally {
            }.subscribe({
                // curPage is reset only on success, so a failed refresh keeps the old paging
                // position.
                curPage = 1
                // Wrapping in a new ArrayList turns a null list into an empty one and gives
                // subscribers a fresh instance each time.
                paperMemories.onNext(ArrayList(it.data?.list.orEmpty()))
            }, ExceptionConsumer())
        compositeDisposable.add(subscribe)
    }

    /**
     * Requests the page after [curPage]; ActionDispatcher's default kind appends a non-empty page
     * and advances [curPage]. The load-more spinner stops when the request ends.
     */
    fun loadMorePaperMemories() {
        val requestParamsMap = MapBuilder.buildMap(
            "all" to true,
            "curPage" to curPage + 1,
            "examType" to examType.value,
            "examDate" to examDate)
        compositeDisposable.add(MessageBuilder.applySchedulers(
            RetrofitClient.api.getPaperMemoryList(requestParamsMap),
            "RetrofitClient.api.paper\u2026edulersUnPackTransform())")
            .doFinally { smartRefreshLayoutFinish.onNext(Unit) }
            .subscribe(app.comment.dialog.ActionDispatcher(this, 29), ExceptionConsumer()))
    }
}
