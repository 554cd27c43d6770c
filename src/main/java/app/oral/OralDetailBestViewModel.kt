/*
 * Loads the best-practice list for one oral question by zipping two requests, the teacher list and
 * the first page of best practices, into a single emission handled by the consumer built with this
 * view model. changeType and OralBestListSelector both publish the period subject first and then
 * call loadBestList. Every request subscription is added to the shared disposable set.
 */
package app.oral

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.dispatch.ActionConsumer as BestListConsumer
import com.pelneto.yasibro.modules.practice.oral.models.OralListType
import com.pelneto.yasibro.modules.practice.oral.viewmodels.OralDetailBestListType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import unnamed.UnpackTransform
import app.detail.tweet.CityListBiFunction
import java.util.ArrayList

class OralDetailBestViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var oralQuestionId = ""
    val bestListType = BehaviorSubject.createDefault(OralDetailBestListType.all)
    @JvmField val bestList = BehaviorSubject.createDefault(ArrayList<Any>())

    /** Names the best-practice cell reads for the members above. */
    val type get() = bestListType
    val list get() = bestList

    /** Publishes [type] and reloads the list for it, as OralBestListSelector does. */
    fun changeType(type: OralDetailBestListType) {
        bestListType.onNext(type)
        loadBestList()
    }

    fun loadBestList() {
        // Without a question id no request is made; an id made only of spaces also returns early.
        if (oralQuestionId.isBlank()) {
            return
        }
        val teacher = UnpackTransform.unpack(
                RetrofitClient.api.getTeacherUserOralList(mapOf("oralQuestionId" to oralQuestionId)),
                "RetrofitClient.api.getTe\u2026edulersUnPackTransform())"
        )

        // Always the first page of 20 entries, with userId sent as null.
        val params = mapOf(
                "oralQuestionId" to oralQuestionId,
                "limit" to 20,
                "curPage" to 1,
                "userId" to null,
                "type" to OralListType.best.value
        )
        val best = UnpackTransform.unpack(
                RetrofitClient.api.getOralPracticePage(params as Map<String, Any>),
                "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
        )

        // zip emits only once both requests have produced a value, pairing them through LIST_PAIR;
        // if either fails, the error goes to ExceptionConsumer instead.
        Observable.zip(
                teacher,
                best,
                CityListBiFunction.LIST_PAIR
        ).subscribe(BestListConsumer(this, 20), ExceptionConsumer())
                .apply {
                    compositeDisposable.add(this)
                }
    }
}
