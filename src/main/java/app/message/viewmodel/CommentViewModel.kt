package app.message.viewmodel

import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class CommentViewModel: BaseViewModel() {
    var commentId = ""
    @JvmField var subCommentId = ""
    var pageIndex = 0
    var pageSize = 1
    @JvmField val commentListSubject = BehaviorSubject.createDefault<ArrayList<CommentBean>>(arrayListOf())
    val commentSubject = BehaviorSubject.createDefault<CommentBean>(CommentBean().setNull())
    val commentCountSubject = BehaviorSubject.createDefault<Int>(0)
    fun loadComments() {
        // The single comment is looked up by subCommentId, while the reply page uses both ids. The
        // two requests run independently and may finish in either order.
        val commentDisposable = AppApiWork.getCommentInfo(subCommentId, pageIndex).subscribe({
            commentSubject.onNext(it.data!!)
        }, ExceptionConsumer())
        compositeDisposable.add(commentDisposable)
        val subjectCommentDisposable = AppApiWork.getSubCommentList(
            pageIndex,
            commentId,
            subCommentId,
            1
        ).doFinally {
        }.subscribe({
            // Non-200 responses leave earlier values untouched; a missing count or list becomes 0
            // or empty.
            if (it.code == 200) {
                it.data?.apply {
                    commentCountSubject.onNext(countInReplyTo ?: 0)
                    commentListSubject.onNext(comments ?: arrayListOf())
                }
            }
        }, ExceptionConsumer())
        compositeDisposable.add(subjectCommentDisposable)
    }
}
