/*
 * Holds the chosen course state and fetches oral one-to-one appointment records for it, exposing a
 * list through a BehaviorSubject that starts empty. loadCourses reads courseState at call time,
 * asks the API for page 1 with 20 items, and hands the result, the error and the completion to the
 * given consumers and dispatcher. The subscription is kept in compositeDisposable, which lets it
 * be disposed along with the view model's other subscriptions.
 */
package oral.appointment

import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordContentBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1CourseState
import app.practice.note.SwitchConsumer
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class OralCourseListViewModel : BaseViewModel() {

    /**
     * Set this before calling loadCourses; a later change affects only the next request.
     */
    var courseState = Oral1v1CourseState.none
    val contents =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<Oral1v1AppointmentRecordContentBean>>(ArrayList<Oral1v1AppointmentRecordContentBean>())

    @JvmField var records: ArrayList<Oral1v1AppointmentRecordBean> = ArrayList<Oral1v1AppointmentRecordBean>()

    /** The course list under the name the one-to-one tab reads. */
    val list get() = contents

    fun loadCourses() {
        val stateValue = courseState.value
        // Every call asks for page 1 with a page size of 20, so each load fetches the first page
        // again.
        val disposable = MessageBuilder.applyTransform(
            RetrofitClient.appApi.getOralRecords(stateValue, 1, 20),
            "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
        )
            .doFinally(
                ActionDispatcher(this, 6)
            )
            .subscribe(
                SwitchConsumer(this, 7),
                ExceptionConsumer()
            )
        compositeDisposable.add(disposable)
    }

}
