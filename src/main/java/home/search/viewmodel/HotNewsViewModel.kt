/*
 * Holds one hot-news row's display state: assigning hotNews runs refresh, which pushes the item's
 * title and a hot flag into subjects a bound view can observe.
 */
package home.search.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.home.search.models.HotNewsBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HotNewsViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val title = BehaviorSubject.createDefault("")
    val hot = BehaviorSubject.createDefault(false)
    var hotNews: HotNewsBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    fun refresh() {
        title.onNext(hotNews?.title ?: "")
        // The flag is true only when ifHot equals 1, so any other value, or a null item, shows as
        // not hot.
        hot.onNext(hotNews?.ifHot == 1)
    }
}
