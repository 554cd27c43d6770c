package oral.appointment

import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentDayBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * One day cell. bindData copies day into the subjects, giving empty texts and unchecked when day
 * is null.
 */
class AppointmentDayViewModel(
    compositeDisposable: CompositeDisposable
): DisposableViewModel(compositeDisposable) {
    val weekText = BehaviorSubject.createDefault("")
    val dateText = BehaviorSubject.createDefault("")
    val isChecked = BehaviorSubject.createDefault(false)

    var day: Oral1v1AppointmentDayBean? = null

    fun bindData() {
        weekText.onNext(day?.week ?: "")
        dateText.onNext(day?.date ?: "")
        isChecked.onNext(day?.isCheck ?: false)
    }
}
