/*
 * Holds one square banner slot and a title stream that starts empty, on top of the caller's
 * CompositeDisposable.
 */
package app.square.detail

import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import ui.base.DisposableViewModel

class SquareBannerViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    var banner: SquareBannerBean? = null
}
