package app.comment.viewmodel

import app.api.AppApiWork
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer

class CommentDetailViewModel : BaseViewModel() {
    var subjectId: String = ""
    var commentId: String = ""
    var page: Int = 0

    val commentInfo: BehaviorSubject<CommentBean> =
        BehaviorSubject.createDefault(CommentBean().setNull())
    val subComments: BehaviorSubject<ArrayList<CommentBean>> =
        BehaviorSubject.createDefault(ArrayList())

    val commentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    var commentPage = 1

    /**
     * Both requests start at once and neither waits for the other, so the comment and its replies
     * may arrive in either order. On error the subjects keep their last values.
     */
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
                    commentCount.onNext(it.second)
                    // A null list is published as empty, so observers never receive null.
                    val list = it.first ?: ArrayList()
                    subComments.onNext(list)
                }, ExceptionConsumer())
        )
    }
}
