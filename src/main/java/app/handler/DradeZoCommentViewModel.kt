/*
 * Loads the first page of check-answer-dradeZo comments for one dradeZo and publishes the list and
 * the total on comments and commentCount. Callers set dradeZo and examKey beforehand, because both
 * are read when the request is built. Errors go to ExceptionConsumer and leave both subjects
 * unchanged.
 */
package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient

class DradeZoCommentViewModel : BaseViewModel() {

    var dradeZo:DradeZoBean? = null

    var examKey = ""

    @JvmField val comments = BehaviorSubject.createDefault<ArrayList<CommentBean>>(arrayListOf())

    @JvmField val commentCount = BehaviorSubject.createDefault(0)

    fun loadDradeZoComments() {
        // Page 1 with limit 20 is always requested, so repeated calls replace the list. subjectId
        // becomes "0" when dradeZo or its dataId is null.
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(
                data = mapOf(
                        "commentType" to CommentType.checkAnswerDradeZo.value,
                        "subjectId" to (dradeZo?.dataId ?: 0).toString(),
                        "curPage" to 1,
                        "examKey" to examKey,
                        "limit" to 20
                )
        ).unpacks().doFinally {
        }.subscribe({
            // Null data, list or total fall back to an empty list and 0, so an empty reply clears
            // the comments already shown.
            comments.onNext(it.data?.list ?: arrayListOf())
            commentCount.onNext(it.data?.total ?: 0)
        }, ExceptionConsumer()))
    }

}
