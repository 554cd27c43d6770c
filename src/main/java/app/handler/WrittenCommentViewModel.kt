package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient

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
            comments.onNext(it.data?.list ?: arrayListOf())
            commentCount.onNext(it.data?.total ?: 0)
        }, ExceptionConsumer()))
    }
}
