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
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    // The one-to-one cells read the same state under these names.
    val week get() = weekText
    val date get() = dateText
    val isCheck get() = isChecked
    fun refresh() = bindData()

    fun bindData() {
        weekText.onNext(day?.week ?: "")
        dateText.onNext(day?.date ?: "")
        isChecked.onNext(day?.isCheck ?: false)
    }
}
