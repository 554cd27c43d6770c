/*
 * Holds the card's items and loads optional lessons for the item picked by selectedIndex. The
 * caller sets selectedIndex first, as OnIndexSelectedAction does. selectItem then checks the
 * index, publishes the chosen item to selectedItem, and requests that item's lessons. The result
 * goes into optionalLessons, with each lesson tagged with the item's id.
 */
package studycard

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardItemBean
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import utils.SubjectUtils
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class StudyCardViewModel: BaseViewModel() {
    val items = BehaviorSubject.createDefault(arrayListOf<StudyCardItemBean>())
    @JvmField val optionalLessons = BehaviorSubject.createDefault(arrayListOf<StudyCardOptionalLessonBean>())
    val selectedItem = BehaviorSubject.createDefault(StudyCardItemBean())
    /**
     * -1 means nothing has been picked, and selectItem reports it as an error.
     */
    var selectedIndex = -1

    fun selectItem() {
        SubjectUtils.check(optionalLessons)
        // With 3 items, indexes 0 to 2 pass. An index of -1 or 3 emits errorEvents and returns
        // without a request, leaving the subjects unchanged.
        if (selectedIndex < 0 || items.value.size == 0 || selectedIndex >= items.value.size) {
            errorEvents.onNext(Unit)
            return
        }
        selectedItem.onNext(items.value[selectedIndex])
        // A null itemId is sent as an empty string. Because this is a local value, the tag keeps
        // the id that was actually requested.
        val itemId = items.value[selectedIndex].itemId ?: ""

        val disposable = MessageBuilder.wrapRequest(
            RetrofitClient.api.getOptionalLessonItems(itemId),
            "RetrofitClient.api.study\u2026edulersUnPackTransform())"
        )
            .doFinally {
                // Clears the loading flag after success, error or disposal.
                this.showLoading.onNext(false)
            }
            // Each lesson carries the card item it was listed for: the choose dialog sends it back.
            .subscribe({ rsp -> this.optionalLessons.onNext((rsp.data ?: arrayListOf()).onEach { it.customItemId = itemId }) }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
