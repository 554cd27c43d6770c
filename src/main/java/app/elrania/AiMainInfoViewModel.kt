/*
 * Exposes one AI practice list entry as three string subjects for binding, so a cell can show its
 * series name, number description and tag name.
 */
package app.elrania

import com.pelneto.yasibro.modules.practice.ai.models.AiMainListBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class AiMainInfoViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var aiMainListBean : AiMainListBean? = null
        set(value) { field = value; refreshSummary() }
    val seriesName = BehaviorSubject.createDefault("")
    val numDesc = BehaviorSubject.createDefault("")
    val tagName = BehaviorSubject.createDefault("")

    /**
     * Called by the setter on every assignment; a null entry or a null field publishes an empty
     * string.
     */
    fun refreshSummary() {
        seriesName.onNext(aiMainListBean?.seriesName ?: "")
        numDesc.onNext(aiMainListBean?.numDesc ?: "")
        tagName.onNext(aiMainListBean?.tagName ?: "")
    }
}
