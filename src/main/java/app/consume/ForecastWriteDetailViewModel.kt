package app.consume

import com.pelneto.yasibro.modules.practice.forecast.models.ForecastWriteListBean
import ui.base.DisposableViewModel

/**
 * One row of the writing forecast list.
 */
class ForecastWriteDetailViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    /** Setting the row's bean refreshes what the cell shows. */
    var bean: ForecastWriteListBean? = null
        set(value) {
            field = value
            refresh()
        }

    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val tag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val importantType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    /** A null bean shows empty texts and no important marker (0). */
    fun refresh() {
        content.onNext(bean?.subjectName.orEmpty())
        tag.onNext(bean?.subjectType.orEmpty())
        importantType.onNext(bean?.status ?: 0)
    }
}
