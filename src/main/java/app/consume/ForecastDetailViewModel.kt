package app.consume

import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import ui.base.DisposableViewModel

/**
 * One row of a forecast list.
 */
class ForecastDetailViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    /** Setting the row's bean refreshes what the cell shows. */
    var bean: ForecastListBean? = null
        set(value) {
            field = value
            refreshState()
        }

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val hasRead = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** The forecast's text content (filled by elrania.CallbackDispatcher kind 14). */
    val callContent = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /** A null bean shows an empty title and no read badge. */
    fun refreshState() {
        title.onNext(bean?.contentTitle.orEmpty())
        hasRead.onNext(bean?.ifSee == true)
    }
}
