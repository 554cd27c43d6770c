/*
 * Holds the state of a record detail page: two text subjects and mutable fields for the record, a
 * keyword and a page size that starts at 5.
 */
package oral.appointment

import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class AppointmentRecordDetailViewModel : BaseViewModel() {
    val titleText = BehaviorSubject.createDefault("")

    val subtitleText = BehaviorSubject.createDefault("")

    var pageSize = 5
    var record: Oral1v1AppointmentRecordBean? = null
    var keyword = ""
    // Star rating OneToOneAppraiseActivity sends with the comment.
    var score = 0
}
