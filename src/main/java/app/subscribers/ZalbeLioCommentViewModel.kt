/*
 * Loads one answer and its comments for questionId. loadAnswerAndComments starts two independent
 * requests: one for the answer by id, and one for page 1 of the zalbeLio-type comments with limit
 * 20. loadMoreComments asks for the comments page after curPage. Results go to consumers built
 * with this view model. The two loader objects are given the same compositeDisposable, so their
 * subscriptions are disposed along with this view model's.
 */
package app.subscribers

import app.callback7.SwitchConsumer
import app.callbacks.SwitchCallback as SpeedStateConsumer
import app.dispatch9.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zan.ZanViewModel
import elrania.CallbackDispatcher
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareViewModel
import ui.base.BaseViewModel

class ZalbeLioCommentViewModel : BaseViewModel() {

    /**
     * Set this before loading. It is sent as a Long for the answer and as a String subjectId for
     * the comments.
     */
    var questionId: Long = 0

    val answerBean = BehaviorSubject.createDefault<FishQuestionAnswerBean>(FishQuestionAnswerBean())
    val comments = BehaviorSubject.createDefault<ArrayList<CommentBean>>(arrayListOf())

    /**
     * Both loaders are given this view model's compositeDisposable rather than their own.
     */
    val commentLoader: ZanViewModel = ZanViewModel(compositeDisposable)
    val replyLoader: ShareViewModel = ShareViewModel(compositeDisposable)
    val commentCount = BehaviorSubject.createDefault(0)

    /**
     * This class only reads this value, so while it stays at 1, load-more requests page 2.
     */
    var curPage = 1

    fun loadAnswerAndComments() {

        compositeDisposable.add(
            RetrofitClient.api.getQuestionCommentById(questionId)
            .applySchedulers9()
                .doFinally(SpeedStateConsumer(this, 12))
                .subscribe(
                    SwitchConsumer(this, 22),
                    ExceptionConsumer()
                )
        )

        // examKey is sent as null, and this first page always uses curPage 1.
        compositeDisposable.add(
            RetrofitClient.api.getCommentsPage(mapOf(
                "commentType" to CommentType.zalbeLio.value,
                "subjectId" to questionId.toString(),
                "curPage" to 1,
                "examKey" to null,
                "limit" to 20
            ))
                .applySchedulers9()
                .doFinally(CallbackDispatcher(this, 9))
                .subscribe(
                    DispatchConsumer(this, 16),
                    ExceptionConsumer()
                )
        )

    }

    /**
     * Requests the comments page after [curPage]; ConsumerDispatcher 22 appends a non-empty page
     * and advances [curPage].
     */
    fun loadMoreComments() {
        // For example, with curPage 2 this requests page 3 with limit 20, for the same subjectId
        // and comment type.
        compositeDisposable.add(
            RetrofitClient.api.getCommentsPage(mapOf(
                "commentType" to CommentType.zalbeLio.value,
                "subjectId" to questionId.toString(),
                "curPage" to curPage + 1,
                "examKey" to null,
                "limit" to 20
            ))
                .applySchedulers9()
                .doFinally(app.callbacks.SwitchCallback(this, 12))
                .subscribe(
                    app.callbacks2.ConsumerDispatcher(this, 22),
                    ExceptionConsumer()
                )
        )
    }
}
