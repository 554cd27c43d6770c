package app.elrania

import analytics.Analytics
import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.DisposableViewModel

class GarroDexSummaryViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val isSelected = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val indexText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())

    var item: GarroDexItemBean? = null
        set(value) { field = value; bindItem() }

    /** Names the AI listen detail row reads. */
    val isChoose get() = isSelected
    val index get() = indexText
    val question get() = contentText

    /**
     * Selection, index and content are taken from the item as in GarroDexItemViewModel, but
     * without audio. A null item gives unselected and an empty index.
     */
    fun bindItem() {
        isSelected.onNext(item?.customIsChoose ?: false)
        indexText.onNext(item?.customIndex ?: "")
        contentText.onNext(Analytics.contentSpan(item).create())
    }

}
