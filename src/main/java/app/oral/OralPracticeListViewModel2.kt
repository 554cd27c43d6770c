/*
 * Loads two lists of oral practice records for the question held in currentQuestion: the current
 * user's records and the newest records with no user filter. Both requests ask for page 1 with 20
 * items through the same API call. They hand results and errors to dispatcher objects and keep
 * their subscriptions in the view model's compositeDisposable.
 */
package app.oral

import account.AppNotificationManager
import account.UserSession
import app.zenraro.ZenraRoPlayerManager
import app.practice.note.SwitchConsumer
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.oral.models.OralListType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.applyUnpackTransform
import java.util.ArrayList
import viewmodel.CountdownTimer as OralEventConsumer

class OralPracticeListViewModel2 : BaseViewModel() {

    @JvmField val currentQuestion = BehaviorSubject.createDefault(OralTopicDetailQuestionBean().setNull() as OralTopicDetailQuestionBean)
    @JvmField val myList = BehaviorSubject.createDefault<ArrayList<OralPracticeBean>>(arrayListOf())
    val newList = BehaviorSubject.createDefault<ArrayList<OralPracticeBean>>(arrayListOf())
    var page = 1

    fun loadMyList() {
        // currentQuestion starts with a placeholder, so value is present unless the subject has
        // terminated. A null oralQuestionId is sent as "0".
        val questionId = (currentQuestion.value!!.oralQuestionId ?: 0L).toString()
        val listType = OralListType.my.value
        val userId = UserSession.userId

        val disposable = RetrofitClient.api.getOralPracticePage(
            mapOf(
                "oralQuestionId" to questionId,
                "limit" to 20,
                "curPage" to 1,
                "userId" to userId,
                "type" to listType
            )
        ).applyUnpackTransform("RetrofitClient.api.getOr\u2026edulersUnPackTransform())")
            .subscribe(CallbackDispatcher(this, 6), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    fun loadNewList() {
        // Any playback is reset before the request starts.
        ZenraRoPlayerManager.reset()

        val questionId = (currentQuestion.value!!.oralQuestionId ?: 0L).toString()
        val listType = OralListType.new.value

        val disposable = RetrofitClient.api.getOralPracticePage(
            mapOf(
                "oralQuestionId" to questionId,
                "limit" to 20,
                "curPage" to 1,
                "userId" to null,
                "type" to listType
            ) as Map<String, Any>
        ).applyUnpackTransform("RetrofitClient.api.getOr\u2026edulersUnPackTransform())")
            .doFinally(ActionDispatcher(this, 10))
            .subscribe(SwitchConsumer(this, 20), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    fun observeRefresh() {
        // Each call adds one more subscription to the global newSubject, so repeated calls
        // dispatch every event several times.
        compositeDisposable.add(AppNotificationManager.newSubject.subscribe(OralEventConsumer(this, 1)))
    }
}
