/*
 * Keeps the state of one comment thread and publishes it through BehaviorSubjects. loadComments
 * fetches the head comment, then the first page of replies with their total count. loadMore asks
 * for the page after pageSize. Both read commentId, subCommentId and the paging fields, so callers
 * set those first. Every subscription is added to compositeDisposable.
 */
package app.message.viewmodel

import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class CommentViewModel: BaseViewModel() {
    var commentId = ""
    @JvmField var subCommentId = ""
    @JvmField
    var pageIndex = 0
    @JvmField
    var pageSize = 1

    // Java callers read pageIndex and pageSize both as fields and through accessors.
    fun getPageIndex() = pageIndex
    fun getPageSize() = pageSize
    fun setPageSize(value: Int) {
        pageSize = value
    }
    /**
     * Starts as an empty list, so subscribers and readers of value get a list before the first
     * load.
     */
    @JvmField val commentListSubject = BehaviorSubject.createDefault<ArrayList<CommentBean>>(arrayListOf())
    @JvmField
    val commentSubject = BehaviorSubject.createDefault<CommentBean>(CommentBean().setNull())
    @JvmField
    val commentCountSubject = BehaviorSubject.createDefault<Int>(0)
    fun loadComments() {
        // pageIndex goes in as the second argument, the same value that loadMore sends as
        // commentType.
        val commentDisposable = AppApiWork.getCommentInfo(subCommentId, pageIndex).subscribe({
            commentSubject.onNext(it.data!!)
        }, ExceptionConsumer())
        compositeDisposable.add(commentDisposable)
        // The trailing 1 is the same constant that loadMore sends as sortType.
        val subjectCommentDisposable = AppApiWork.getSubComments(
            pageIndex,
            commentId,
            subCommentId,
            1
        ).doFinally {
        }.subscribe({
            run {
                it.apply {
                    // The response is a pair: second holds the count and first the list. A null
                    // list is published as empty, so the subject never gets null.
                    commentCountSubject.onNext(second)
                    commentListSubject.onNext(first ?: arrayListOf())
                }
            }
        }, ExceptionConsumer())
        compositeDisposable.add(subjectCommentDisposable)
    }

    /**
     * Asks for the next page of replies (pageSize counts the pages, pageIndex is the comment type,
     * sort type 1); a non-empty page is appended (app.ui.dispatch2.ResultDispatcher case 6).
     */
    fun loadMore() {
        // curPage is pageSize + 1, so with pageSize 1 the request asks for page 2. pageSize is not
        // raised here, so any increment happens wherever the result is handled.
        val d = app.net.RetrofitClient.appApi.getSubCommentsPage(
            mapOf("commentType" to pageIndex, "subjectId" to commentId, "firstCommentId" to subCommentId, "curPage" to pageSize + 1, "sortType" to 1)
        )
            .compose(app.net.RxSchedulers.schedulersUnPackTransform())
            .doFinally(app.callback.SwitchedCallback(this, 4))
            .subscribe(app.ui.dispatch2.ResultDispatcher(this, 6), ExceptionConsumer())
        compositeDisposable.add(d)
    }
}
