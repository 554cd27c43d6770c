/*
 * Fetches the first page of check-answer-memory comments for one subject and publishes the list
 * and the server's total on comments and commentCount, which start empty and at 0. The request is
 * held in compositeDisposable, and errors go to ExceptionConsumer, leaving both subjects as they
 * were.
 */
package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient

class CheckAnswerMemoryCommentViewModel : BaseViewModel() {

    var subjectId: String? = null

    @JvmField val comments = BehaviorSubject.createDefault(arrayListOf<CommentBean>())

    @JvmField val commentCount = BehaviorSubject.createDefault(0)

    /**
     * Always asks for page 1 with limit 20 and a null examKey; a null subjectId is sent as an
     * empty string.
     */
    fun loadComments() {
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(
                data = mapOf(
                        "commentType" to CommentType.checkAnswerMemory.value,
                        "subjectId" to (subjectId ?: ""),
                        "curPage" to 1,
                        "examKey" to null,
                        "limit" to 20
                )
        ).unpacks().doFinally {
        }.subscribe({
            comments.onNext(it.data?.list ?: arrayListOf())
            commentCount.onNext(it.data?.total ?: 0)
        }, ExceptionConsumer()))
    }

    /** Reloads the first page (SeeOtherMemoryFragment, after a memory is written). */
    fun refresh() = loadComments()
}
