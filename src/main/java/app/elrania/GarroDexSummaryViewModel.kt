package app.elrania

import analytics.Analytics
import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.DisposableViewModel

class GarroDexSummaryViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    val isSelected = jo.a_2.b(false)
    val indexText = jo.a_2("")
    val contentText = jo.a_2(SpannableStringBuilder())

    var item: GarroDexItemBean? = null

    /**
     * Selection, index and content are taken from the item as in GarroDexItemViewModel, but
     * without audio. A null item gives unselected and an empty index.
     */
    fun bindItem() {
        isSelected.onNext(item?.customIsChoose ?: false)
        indexText.onNext(item?.customIndex ?: "")
        val builder = Analytics.contentSpan(item).create()
        contentText.onNext(builder)
    }

}
