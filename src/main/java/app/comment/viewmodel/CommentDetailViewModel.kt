/*
 * Holds the state of one comment's detail screen as BehaviorSubjects: the root comment, its
 * replies and the reply total, so views get the latest value as soon as they subscribe.
 * loadComments starts two independent requests whose results can arrive in either order, and
 * loadMoreComments fetches the page after commentPage. subjectId, commentId and page are read when
 * each request is built, so they must be set before either load; page is sent as commentType in
 * loadMoreComments. Every subscription goes into compositeDisposable.
 */
package app.comment.viewmodel

import app.api.AppApiWork
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.comment.dialog.ActionDispatcher
import app.dispatch2.CallbackDispatcher

class CommentDetailViewModel : BaseViewModel() {
    var subjectId: String = ""
    var commentId: String = ""
    var page: Int = 0

    /**
     * Starts from a placeholder bean returned by setNull(), so observers have a value before the
     * first response.
     */
    @JvmField val commentInfo: BehaviorSubject<CommentBean> =
        BehaviorSubject.createDefault(CommentBean().setNull())
    val subComments: BehaviorSubject<ArrayList<CommentBean>> =
        BehaviorSubject.createDefault(ArrayList())

    val commentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Last reply page already shown; loadMoreComments asks for commentPage + 1, so a value of 1
     * requests page 2.
     */
    @JvmField var commentPage = 1

    fun loadComments() {
        compositeDisposable.add(
            AppApiWork.getCommentInfo(commentId, page).subscribe({
                commentInfo.onNext(it.data!!)
            }, ExceptionConsumer())
        )
        compositeDisposable.add(
            AppApiWork.getSubComments(page, subjectId, commentId, 1)
                .doFinally {
                }
                .subscribe({
                    // The response pair holds the reply list first and the total second; a null
                    // list is published as an empty one.
                    commentCount.onNext(it.second)
                    val list = it.first ?: ArrayList()
                    subComments.onNext(list)
                }, ExceptionConsumer())
        )
    }

    /**
     * Next page of replies. app.comment.dialog.ActionDispatcher 3 appends a non-empty page and
     * advances commentPage; app.dispatch2.CallbackDispatcher 8 ends the load either way.
     */
    fun loadMoreComments() {
        compositeDisposable.add(
            RetrofitClient.api.getSubCommentsPage(
                mapOf(
                    "commentType" to page, "subjectId" to subjectId, "firstCommentId" to commentId,
                    "curPage" to commentPage + 1, "sortType" to 1
                )
            ).compose(SchedulersUnPackTransform())
                .doFinally(CallbackDispatcher(this, 8))
                .subscribe(ActionDispatcher(this, 3), ExceptionConsumer())
        )
    }
}
