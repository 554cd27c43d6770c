package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.callbacks.SpeedStateConsumer
import app.galnovel.listeners.ResultConsumer

class WrittenCommentViewModel : BaseViewModel() {

    val dradeZoState = BehaviorSubject.createDefault(DradeZoBean())

    val comments = BehaviorSubject.createDefault(arrayListOf<CommentBean>())

    val commentCount = BehaviorSubject.createDefault(0)

    var subjectId = ""

    var curPage = 1

    @JvmField var examKey = ""

    fun loadWrittenComments() {
        // Page 1 with limit 20 is always requested. subjectId and examKey are sent as they stand,
        // so they are empty strings until set.
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(
                data = mapOf(
                        "commentType" to CommentType.checkAnswerWrite.value,
                        "subjectId" to subjectId,
                        "curPage" to 1,
                        "examKey" to examKey,
                        "limit" to 20
                )
        ).unpacks().doFinally {
        }.subscribe({
            // Each load replaces the list rather than appending to it.
            curPage = 1
            comments.onNext(it.data?.list ?: arrayListOf())
            commentCount.onNext(it.data?.total ?: 0)
        }, ExceptionConsumer()))
    }

    // DradeZoWriteDetailActivity's names: the shown memory and the comment total.
    val bean get() = dradeZoState
    val totalCount get() = commentCount

    /** Reloads the first page of comments (after a comment is written, or on pull-to-refresh). */
    fun reqPublishComments() = loadWrittenComments()

    /** Asks for the comment total alone (a one-item page) and publishes it on commentCount. */
    fun reqPublishCommentsCount() {
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(
                data = mapOf(
                        "commentType" to CommentType.checkAnswerWrite.value,
                        "subjectId" to subjectId,
                        "curPage" to 1,
                        "examKey" to examKey,
                        "limit" to 1
                )
        ).unpacks().subscribe({ commentCount.onNext(it.data?.total ?: 0) }, ExceptionConsumer()))
    }

    /**
     * Next page of comments: ResultConsumer 22 appends a non-empty page and advances curPage;
     * SpeedStateConsumer 14 ends the load either way.
     */
    fun reqNextPageComments() {
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(
                data = mapOf(
                        "commentType" to CommentType.checkAnswerWrite.value,
                        "subjectId" to subjectId,
                        "curPage" to curPage + 1,
                        "examKey" to examKey,
                        "limit" to 20
                )
        ).unpacks().doFinally(SpeedStateConsumer(this, 14)).subscribe(ResultConsumer(this, 22), ExceptionConsumer()))
    }
}
