/*
 * Keeps a column's question list state and starts its network requests. loadQuestions starts two
 * independent requests: one for the column info and one for page 1 of the questions. Both use the
 * current columnId and filterType, and their results go to consumers built with this view model.
 * To change the filter, set filterType first and then reload, because each request reads
 * filterType.value when it is built. Load-more asks for the page after curPage. Every subscription
 * is added to compositeDisposable, so they are all cleared together.
 */
package app.subscribers

import app.callback4.CallbackDispatcher2
import app.callbacks2.DispatchConsumer
import app.comment.dialog.ActionDispatcher
import app.dispatch2.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class FishQuestionListViewModel : BaseViewModel() {

    /**
     * Every request reads this, so set it before the first load; otherwise 0 is sent.
     */
    var columnId: Int = 0
    @JvmField var curPage: Int = 1

    val searchKeyword = BehaviorSubject.createDefault<String>("")
    val sortKeyword = BehaviorSubject.createDefault<String>("")
    val columnNames = BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    val questionTitle = BehaviorSubject.createDefault<String>("")
    val questionTag = BehaviorSubject.createDefault<String>("")
    @JvmField val fishQuestionList = BehaviorSubject.createDefault<ArrayList<FishQuestionBean>>(arrayListOf())

    /**
     * The list starts on the new filter. Its inner value is what gets sent as the "filterType"
     * parameter.
     */
    val filterType = BehaviorSubject.createDefault(FilterType.new)

    /**
     * The two requests have no set order between them. The page request always uses page 1 with
     * limit 10, whatever curPage holds.
     */
    fun loadQuestions() {
        // 专栏信息
        compositeDisposable.add(
            RetrofitClient.api.getQuestionColumnInfo(columnId)
            .applySchedulers9()
            .doFinally(CallbackDispatcher2(this, 10))
            .subscribe(
                DispatchConsumer(this, 17),
                ExceptionConsumer()
            )
        )

        // 获取 fishQuestionList
        compositeDisposable.add(
            RetrofitClient.api.getColumnQuestionPage(mapOf(
                "curPage" to 1,
                "columnId" to columnId,
                "limit" to 10,
                "filterType" to filterType.value.value
            ))
            .applySchedulers9()
            .doFinally(CallbackDispatcher2(this, 10))
            .subscribe(
                ActionDispatcher(this, 17),
                ExceptionConsumer()
            )
        )

    }

    // The app bar's collapse offset and bottom edge, kept by the screen on every scroll change
    var appbarOffset: Int = 0
    var appBarLayoutHeight: Int = 0

    /** Picks the filter at [index] of the list new, hot, my and reloads the first page. */
    fun updateSelectedPosition(index: Int) {
        // This mapping duplicates FishFilterSelector, so keep the two in step. Any other index
        // keeps the current filter but still reloads.
        when (index) {
            0 -> filterType.onNext(FilterType.new)
            1 -> filterType.onNext(FilterType.hot)
            2 -> filterType.onNext(FilterType.my)
        }
        loadQuestions()
    }

    /**
     * Pull-to-refresh (false) reloads everything; load-more (true) requests the page after
     * [curPage], which SwitchConsumer 21 appends.
     */
    fun updateRefreshLayoutState(isLoadMore: Boolean) {
        // A refresh goes through loadQuestions, so the column info is fetched again as well.
        if (!isLoadMore) {
            loadQuestions()
            return
        }
        // For example, with curPage 3 this requests page 4 with limit 10, using the same column
        // and filter.
        compositeDisposable.add(
            RetrofitClient.api.getColumnQuestionPage(mapOf(
                "curPage" to curPage + 1,
                "columnId" to columnId,
                "limit" to 10,
                "filterType" to filterType.value.value
            ))
            .applySchedulers9()
            .doFinally(CallbackDispatcher2(this, 10))
            .subscribe(
                app.callback7.SwitchConsumer(this, 21),
                ExceptionConsumer()
            )
        )
    }
}
