/*
 * Exposes one record group as a year text, a date text and a record list. Setting content pushes
 * all three at once through bindData. The short-named properties return the same subjects, so both
 * names see the same emissions.
 */
package oral.appointment

import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordContentBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import java.util.ArrayList

class AppointmentRecordListViewModel(
    compositeDisposable: CompositeDisposable
): DisposableViewModel(compositeDisposable) {

    val yearText = BehaviorSubject.createDefault("")
    val dateText = BehaviorSubject.createDefault("")
    val records = BehaviorSubject.createDefault(ArrayList<Oral1v1AppointmentRecordBean>())

    var content: Oral1v1AppointmentRecordContentBean? = null
        set(value) { field = value; bindData() }

    // The one-to-one cells read the same state under these names.
    val year get() = yearText
    val date get() = dateText
    val list get() = records
    fun refresh() = bindData()

    /**
     * With null content, each text becomes empty and the list becomes a new empty ArrayList, so
     * observers never receive null.
     */
    fun bindData() {
        yearText.onNext(content?.year ?: "")
        dateText.onNext(content?.date ?: "")
        records.onNext(content?.list ?: ArrayList())
    }
}
