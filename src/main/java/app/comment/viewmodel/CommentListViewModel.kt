/*
 * Drives a paged list of comments for one subject and comment type, twenty per page. refresh
 * requests page 1 and loadMore requests curPage + 1, and both end through the same finally
 * dispatcher while the dispatcher objects built with this view model handle the results.
 * commentType and subjectId are read into the parameter map at call time, so they must be set
 * before any request.
 */
package app.comment.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.zan.ZanViewModel
import app.callback4.CallbackDispatcher2
import app.callbacks2.ConsumerDispatcher
import app.callbacks2.DispatchConsumer

class CommentListViewModel : BaseViewModel() {
    val commentList: BehaviorSubject<ArrayList<CommentBean>> =
        BehaviorSubject.createDefault(ArrayList())
    val commentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Highest page loaded so far; it starts at 1, so the first loadMore asks for page 2.
     */
    var curPage = 1

    var commentType: CommentType = CommentType.none
    var subjectId: String = ""

    /**
     * Like state for the list, tied to the same compositeDisposable as the page requests.
     */
    val zanViewModel = ZanViewModel(compositeDisposable)

    private var zanType = ZanType.none

    var zanCount = 0

    fun loadComments() {
        // examKey is sent as null, and limit 20 is the page size used by every request in this
        // class.
        val params = mapOf(
            "commentType" to commentType.value,
            "subjectId" to subjectId,
            "curPage" to 1,
            "examKey" to null,
            "limit" to 20
        )
        compositeDisposable.add(
            RetrofitClient.api.getCommentsPage(params)
                .compose(SchedulersUnPackTransform())
                .doFinally {
                }.subscribe({}, ExceptionConsumer())
        )
    }

    /**
     * Reloads page 1; ConsumerDispatcher 8 replaces the list and the total, and
     * CallbackDispatcher2 6 ends the refresh indicator.
     */
    fun refresh() {
        val params = mapOf(
            "commentType" to commentType.value,
            "subjectId" to subjectId,
            "curPage" to 1,
            "examKey" to null,
            "limit" to 20
        )
        compositeDisposable.add(
            RetrofitClient.api.getCommentsPage(params)
                .compose(SchedulersUnPackTransform())
                .doFinally(CallbackDispatcher2(this, 6))
                .subscribe(ConsumerDispatcher(this, 8), ExceptionConsumer())
        )
    }

    /**
     * Asks for the page after curPage; DispatchConsumer 6 appends it and advances curPage only
     * when the page is not empty.
     */
    fun loadMore() {
        // curPage is only read here, so two loadMore calls made before a response both ask for the
        // same page.
        val params = mapOf(
            "commentType" to commentType.value,
            "subjectId" to subjectId,
            "curPage" to curPage + 1,
            "examKey" to null,
            "limit" to 20
        )
        compositeDisposable.add(
            RetrofitClient.api.getCommentsPage(params)
                .compose(SchedulersUnPackTransform())
                .doFinally(CallbackDispatcher2(this, 6))
                .subscribe(DispatchConsumer(this, 6), ExceptionConsumer())
        )
    }
}
