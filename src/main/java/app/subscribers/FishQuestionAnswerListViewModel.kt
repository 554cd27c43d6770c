/*
 * Loads one question's detail and its answers in pages of 10 and exposes the answers through
 * answerList. loadAnswers sends two requests at once: the detail result goes to SwitchConsumer
 * with code 24, and page 1 of the answers replaces answerList and moves curPage to 2.
 * loadMoreAnswers then asks for page curPage and passes the result to ConsumerDispatcher 24,
 * running SwitchCallback 13 when the request ends. questionId must be set before either call, and
 * every subscription is added to compositeDisposable.
 */
package app.subscribers

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class FishQuestionAnswerListViewModel : BaseViewModel() {

    /**
     * Sent as-is in both requests, so the default 0 is requested unless it is set first.
     */
    var questionId: Long = 0

    var questionBean: FishQuestionBean? = null

    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())

    val userDetail = BehaviorSubject.createDefault(UserNameViewBean())

    val title = BehaviorSubject.createDefault("")

    val imageUrls = BehaviorSubject.createDefault(ArrayList<String>())

    val content = BehaviorSubject.createDefault("")

    @JvmField val answerList = BehaviorSubject.createDefault<ArrayList<FishQuestionAnswerBean>>(ArrayList())

    /**
     * Next page to request; 1 until the first page arrives.
     */
    var curPage = 1

    fun loadAnswers() {
        // The detail and page-1 requests are independent, so either result may arrive first.
        RetrofitClient.appApi.getQuestionDetail(questionId)
            .compose(RxTransformer.schedulersUnPackTransform())
            .subscribe(app.callback7.SwitchConsumer(this, 24), ExceptionConsumer())
            .also {
                compositeDisposable.add(it)
            }

        // Always asks for page 1 whatever curPage holds, so calling loadAnswers again restarts
        // paging.
        RetrofitClient.appApi.getQuestionCommentPage(
            mapOf(
                "curPage" to 1,
                "questionId" to questionId,
                "limit" to 10
            )
        ).compose(RxTransformer.schedulersUnPackTransform())
            .doFinally { }
            .subscribe({
                // Replaces the whole list rather than appending, because this is page 1.
                answerList.onNext(it.data?.list as ArrayList<FishQuestionAnswerBean>)
                // Points to the page after the first only after a successful page load.
                curPage = 2
            }, ExceptionConsumer())
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Requests the answers page [curPage] (the one after the pages loaded so far);
     * ConsumerDispatcher 24 appends a non-empty page and advances [curPage].
     */
    fun loadMoreAnswers() {
        RetrofitClient.appApi.getQuestionCommentPage(
            mapOf(
                "curPage" to curPage,
                "questionId" to questionId,
                "limit" to 10
            )
        ).compose(RxTransformer.schedulersUnPackTransform())
            .doFinally(app.callbacks.SwitchCallback(this, 13))
            .subscribe(app.callbacks2.ConsumerDispatcher(this, 24), ExceptionConsumer())
            .also {
                compositeDisposable.add(it)
            }
    }
}
