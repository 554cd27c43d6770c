/*
 * Holds the English and translated text of one transcript row plus two visibility flags, exposed
 * as BehaviorSubjects for a cell to observe.
 */
package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class ListenDetailTextViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val translateText = BehaviorSubject.createDefault("")
    val englishText = BehaviorSubject.createDefault("")

    val translationVisibility = BehaviorSubject.createDefault(false)
    val englishVisibility = BehaviorSubject.createDefault(false)

    // Names ListenOriginalCell reads.
    val content get() = translateText
    val englishContent get() = englishText
    val isShowChinese get() = translationVisibility
    val isSelect get() = englishVisibility

    var detailItem: ListenDetailItemBean? = null
    var translationVisible: Boolean? = null
    var englishVisible: Boolean? = null

    /**
     * Reads detailItem, translationVisible and englishVisible, so set those first. Null text
     * becomes an empty string and a null flag hides its part. Calling again re-emits the current
     * values.
     */
    fun bindDetail() {
        translateText.onNext(detailItem?.translateDetail ?: "")

        this.englishText.onNext(detailItem?.englishDetail ?: "")

        translationVisibility.onNext(translationVisible ?: false)
        englishVisibility.onNext(englishVisible ?: false)

    }


}
