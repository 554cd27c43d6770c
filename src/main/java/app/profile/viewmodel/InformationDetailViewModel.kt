/*
 * Exposes one information item's time, title, first title media URL and video flag as subjects.
 * bindData refreshes them each time information is assigned.
 */
package app.profile.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import util.time.DateFormatter

class InformationDetailViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable) {
    val time = BehaviorSubject.createDefault("")
    val title = BehaviorSubject.createDefault("")
    val titleMediaUrl = BehaviorSubject.createDefault("")
    val isVideo = BehaviorSubject.createDefault(false)

    var information: InformationDetailVO? = null
        set(value) {
            // A row's information is set on bind; its texts follow it.
            field = value
            bindData()
        }
    fun bindData() {
        // showDate is reformatted to the "HH:mm" pattern; when information is null, null is passed
        // through the ?. chain.
        time.onNext(DateFormatter.formatDate(information?.showDate, targetStringPattern = "HH:mm"))
        title.onNext(information?.title ?: "")
        // A null information takes the first branch and emits ""; otherwise a missing
        // titleMediaUrlFirst also gives "".
        titleMediaUrl.onNext(if (information == null) "" else information?.titleMediaUrlFirst ?: "")
        // Only a showStyle of exactly 3 marks the item as video; null information compares null
        // with 3 and yields false.
        isVideo.onNext(information?.showStyle == 3)
    }
}
