/*
 * Fetches the newest question for a logged-in user and spreads it over the title, avatar, hint and
 * content subjects, keeping the bean in fishQuestion for later actions. loadingState carries
 * whether a question exists. It is set to false straight away when the user is logged out, and
 * otherwise at the end of a successful response. The hint shows a new-reply notice in preference
 * to an answer count capped at 999.
 */
package app.square.detail

import account.UserSession
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import ui.base.DisposableViewModel

class ZalbeLioViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    @JvmField val loadingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val hint = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    // Avatar of the user who asked, shown next to the question
    val avatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val replyClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /**
     * Overwritten by each response, including with null, before any subject is updated.
     */
    @JvmField var fishQuestion: FishQuestionBean? = null

    fun fetchZalbeLio() {
        if (!UserSession.isLoggedIn()) {
            loadingState.onNext(false)
            return
        }
        val disposable = RetrofitClient.api.getNewQuestionAnswer()
                .unPackTransform()
                .subscribe(
                    { bean ->
                        fishQuestion = bean.data
                        title.onNext(bean.data?.title ?: "")
                        avatar.onNext(bean.data?.userInfoCommonVO?.avatar ?: "")
                        val str = if(bean.data?.newReply == 1){
                            "该问题有了新进展"
                        }else{
                            // A count of 42 gives a 42-answer text, while 1500, a negative count
                            // or null all take the 999+ text, since null is not in 0..999.
                            bean.data?.answerNumber.let { if(it in 0..999) "${it}个回答" else "999+回答" }
                        }
                        hint.onNext(str)
                        val juagesBuffer = mutableListOf<String>()
                        // Only String entries count and the loop stops at the second one, so ["a",
                        // 3, "b", "c"] yields "a · b".
                        for(item in bean.data?.judges.orEmpty()){
                            if(item is String) {
                                juagesBuffer.add(item)
                                if (juagesBuffer.size == 2) {
                                    break
                                }
                            }
                        }
                        content.onNext(juagesBuffer.joinToString(" · "))
                        // Shows the alert (ZalbeLioHasReplyAlertView) when there is a question, as app.dispatch3.ActionDispatcher 20 does
                        loadingState.onNext(bean.data != null)
                    },
                    ExceptionConsumer(false)
                )
        compositeDisposable.add(disposable)
    }
}
