package viewmodels

import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * State of the oral answer view (DraleTiaStyleView): the question whose reference answer is shown,
 * the answer text, whether the user may see it, the view style ("1": the members-only prompt) and
 * the open-vip button text.
 */
class OralAnswerViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var question: DraleTiaVipTopicQuestionBean? = null
    val viewStyle = BehaviorSubject.createDefault("")
    val hasRight = BehaviorSubject.createDefault(false)
    val answer = BehaviorSubject.createDefault("")
    val openVipText = BehaviorSubject.createDefault("")

    /**
     * Loads the reference answer of the question. An answer that comes back is shown with the
     * right to see it; a refused request (no right) leaves the answer and clears the right.
     */
    fun refreshData() {
        val question = question ?: return
        RetrofitClient.api.getDraleTia((question.oralQuestionId ?: 0L).toString(), (question.oralPart ?: 0).toString())
            .compose(AppApiTransformer())
            .subscribe({
                answer.onNext(it.data?.answer ?: "")
                hasRight.onNext(true)
            }, object : ExceptionConsumer(false) {
                override fun onError(e: Throwable) {
                    hasRight.onNext(false)
                }
            })
            .also { compositeDisposable.add(it) }
    }
}
