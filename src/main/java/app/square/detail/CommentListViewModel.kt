/*
 * Holds comment-list state for a square detail page as RxJava BehaviorSubjects, so a view that
 * subscribes late still gets the latest value. loadComments sends one request for the tweet
 * comments of subjectId and hands the result to CommentListHandler. loadMiniAppConfig fetches the
 * stopMiniApp config for TweetActionHandler. Both subscriptions go into compositeDisposable, so
 * clearing the view model cancels them. subjectId must be set before loadComments.
 */
package app.square.detail

import ui.base.BaseViewModel
import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import share2.ShareViewModel
import unnamed.MessageBuilder
import app.zan.ZanViewModel

class CommentListViewModel : BaseViewModel() {

    /**
     * Sent as a string, so if it is left at 0 the request asks for subject "0".
     */
    var subjectId: Long = 0
    @JvmField var pageBean: SquarePageBean? = null
    @JvmField var commentTotal: Int = 0

    val comments = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<CommentBean>>(ArrayList<CommentBean>())
    val replyCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val isLoggedIn = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val replyText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField val commentRepo = ZanViewModel(compositeDisposable)
    @JvmField val userRepo = CollectViewModel(compositeDisposable)
    @JvmField val followRepo = ShareViewModel(compositeDisposable)

    var pageIndex = 1
    @JvmField val pageState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SquarePageBean>(SquarePageBean())
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    fun loadMiniAppConfig() {
        this.compositeDisposable.add(
            MessageBuilder.unpack(
                RetrofitClient.api.config("stopMiniApp"),
                "RetrofitClient.api.confi…edulersUnPackTransform())"
            ).subscribe(TweetActionHandler(this, 1), ExceptionConsumer(false, 1))
        )
    }

    fun loadComments() {
        // Guest users never reach the network: while isLoggedIn holds its default false, only
        // errorEvents fires.
        if (!isLoggedIn.value) {
            errorEvents.onNext(Unit)
            return
        }
        val commentType = CommentType.tweet

        // Sends the tweet comment type, subjectId as text, page 1, a null examKey and limit 20, so
        // each call asks again for the first twenty comments. EmitRunnable in doFinally runs once
        // the request succeeds, fails or is disposed.
        val disposable =
            MessageBuilder.unpack(
                RetrofitClient.api.getCommentsPage(
                    functional.MapBuilder.mapOf(
                        Pair("commentType", commentType.value),
                        Pair("subjectId", subjectId.toString()),
                        Pair("curPage", 1),
                        Pair("examKey", null),
                        Pair("limit", 20)
                    )
                ),
                "RetrofitClient.api.getCo…edulersUnPackTransform())"
            ).doFinally(EmitRunnable(this, 0))
                .subscribe(CommentListHandler(this, 0), ExceptionConsumer(false, 1))
        this.compositeDisposable.add(disposable)
    }
}
