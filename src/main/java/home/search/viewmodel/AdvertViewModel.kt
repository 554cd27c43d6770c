package home.search.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.pri.models.AdvertBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AdvertViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val imageUrl = BehaviorSubject.createDefault("")
    val title = BehaviorSubject.createDefault("")
    var advert: AdvertBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    /** The image url under the name the search cell reads. */
    val pic get() = imageUrl

    /**
     * A null advert or null field publishes an empty string, so bound views are cleared instead of
     * keeping old values.
     */
    fun refresh() {
        title.onNext(advert?.advertName ?: "")
        imageUrl.onNext(advert?.picUrl ?: "")
    }
}
