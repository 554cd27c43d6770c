/*
 * Loads the first page of 20 of the session user's own practices for one oral question and hands
 * the result to the consumer built with this view model.
 */
package app.oral

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.oral.models.OralListType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.UnpackTransform
import account.UserSession
import java.util.ArrayList
import viewmodel.CountdownTimer as OralListConsumer

class OralPracticeListViewModel : BaseViewModel() {
    var oralQuestionId : Long = 0
    val practiceList = BehaviorSubject.createDefault(ArrayList<OralPracticeBean>())
    var curPage = 1

    fun loadPractices() {
        // The numeric id is sent as a string, so the default 0 is sent as "0" rather than left
        // out.
        val questionId = oralQuestionId.toString()
        val type = OralListType.my.value
        // userId is read from the session at call time, so the list follows whoever is signed in
        // when loading.
        val userId = UserSession.userId
        val params = mapOf(
            "oralQuestionId" to questionId,
            "limit" to 20,
            "curPage" to 1,
            "userId" to userId,
            "type" to type
        )
        // The finally step runs on success, error or disposal, so the refresh indicator always ends.
        UnpackTransform.unpack(
            RetrofitClient.api.getOralPracticePage(params),
            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
        )
            .doFinally { stopRefresh() }
            .subscribe(OralListConsumer(this, 0), ExceptionConsumer())
            .apply {
                compositeDisposable.add(this)
            }
    }
}
