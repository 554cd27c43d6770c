/*
 * Loads one memory's detail and its first comments page for velviViaId and exposes them through
 * subjects. Both request subscriptions are added to compositeDisposable, and three helper models
 * are handed that same compositeDisposable.
 */
package app.callback4

import app.collect.CollectViewModel
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareViewModel
import ui.base.BaseViewModel

class VelviViaCommentViewModel : BaseViewModel() {
    /**
     * Set this before calling loadDetailAndComments. It is sent as the detail id and, as a string,
     * as the comment subjectId.
     */
    var velviViaId = 0L
    @JvmField val detail = BehaviorSubject.createDefault(VelviViaBean().setNull<VelviViaBean>())
    val comments = BehaviorSubject.createDefault(arrayListOf<CommentBean>())
    @JvmField val commentCount = BehaviorSubject.createDefault(0)
    var curPage = 1
    /**
     * These three helpers are given this model's compositeDisposable rather than their own.
     */
    @JvmField val commentCore = CollectViewModel(compositeDisposable)
    @JvmField val replyCore = ZanViewModel(compositeDisposable)
    @JvmField val likeCore = ShareViewModel(compositeDisposable)

    /**
     * Detail and the first comment page are requested in parallel. Only the detail request clears
     * isShowLoading.
     */
    fun loadDetailAndComments() {
        val detailDisposable = RetrofitClient.api.getVelviViaDetail(velviViaId)
            .schedulersUnPackTransform()
            .doFinally { isShowLoading.onNext(false) }
            .subscribe(
                CommentLoadConsumer(this, 0),
                ExceptionConsumer()
            )
        compositeDisposable.add(detailDisposable)

        // Requests page 1 with a limit of 20, with examKey sent as null.
        val loadCommentsDisposable = RetrofitClient.api.getCommentsPage(
            mapOf(
                "commentType" to CommentType.velviVia.value,
                "subjectId" to velviViaId.toString(),
                "curPage" to 1,
                "examKey" to null,
                "limit" to 20
            )
        )
            .schedulersUnPackTransform()
            .doFinally { smartRefreshLayoutFinish.onNext(Unit) }
            .subscribe(
                {
                    // The reply's list bean carries no page number; this request is always page 1,
                    // so curPage is 1 and the list is replaced.
                    curPage = 1
                    // The count comes from total, not from the list size. A null total shows 0.
                    commentCount.onNext(it.data?.total ?: 0)
                    if (curPage == 1) {
                        // A null list becomes empty and replaces any comments shown before.
                        comments.onNext(ArrayList(it.data?.list.orEmpty()))
                    } else {
                        comments.onNext(ArrayList(comments.value + it.data?.list.orEmpty()))
                    }
                },
                ExceptionConsumer()
            )
        compositeDisposable.add(loadCommentsDisposable)
    }

}
