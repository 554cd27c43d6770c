/*
 * Loads the optional lessons for the card item named by itemId and publishes them in
 * optionalLessons. An empty or null response publishes an empty list.
 */
package studycard

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class StudyCardListViewModel: BaseViewModel() {
    @JvmField val optionalLessons = BehaviorSubject.createDefault(arrayListOf<StudyCardOptionalLessonBean>())
    /**
     * Set this before loadOptionalLessons, because the request reads it when the call is made.
     */
    var itemId: String = ""

    /**
     * The customItemId tag on each lesson reads itemId as it stands when the response arrives.
     */
    fun loadOptionalLessons() {
        val disposable = MessageBuilder.wrapRequest(
            RetrofitClient.api.getOptionalLessonItems(itemId),
            "RetrofitClient.api.study\u2026edulersUnPackTransform())"
        )
            .doFinally {
                // Runs on success, error or disposal, so the loading flag is cleared in every
                // case; this method never sets it to true.
                this.showLoading.onNext(false)
            }
            // Each lesson carries the card item it was listed for: the choose dialog sends it back.
            .subscribe({ rsp -> this.optionalLessons.onNext((rsp.data ?: arrayListOf()).onEach { it.customItemId = itemId }) }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
