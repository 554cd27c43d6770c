package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import jo.a_2
import app.net.ExceptionConsumer
import app.net.RetrofitClient

class CheckAnswerMemoryCommentViewModel : BaseViewModel() {

    var subjectId: String? = null

    val comments = a_2(arrayListOf<CommentBean>())

    val commentCount = a_2.b(0)

    fun loadComments() {
        // Only the first page of 20 is requested. A null subjectId is sent as an empty string, and
        // examKey is sent as null.
        compositeDisposable.b(RetrofitClient.api.getCommentList(
                paramsIn = mapOf(
                        "commentType" to CommentType.checkAnswerMemory.value,
                        "subjectId" to (subjectId ?: ""),
                        "curPage" to 1,
                        "examKey" to null,
                        "limit" to 20
                )
        ).unpacks().doFinally {
        }.subscribe({
            // Each load replaces the list rather than appending to it.
            comments.onNext(it.contents)
            commentCount.onNext(it.displayCommentCount)
        }, ExceptionConsumer()))
    }

}
