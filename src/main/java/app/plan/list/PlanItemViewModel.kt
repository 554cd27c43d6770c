/*
 * Holds one plan row's display state as RxJava subjects that a cell observes. Assigning plan has
 * no visible effect until updateFields pushes its values into the subjects, which start at "0", ""
 * and false.
 */
package app.plan.list

import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean
import ui.base.DisposableViewModel

class PlanItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var plan: PlanBean? = null
    val indexText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val clockedIn = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * A null plan or null fields push those same defaults; only clockInStatus 1 counts as clocked
     * in.
     */
    fun updateFields() {
        indexText.onNext((plan?.customIndex ?: 0).toString())
        contentText.onNext(plan?.planContent ?: "")
        clockedIn.onNext(plan?.clockInStatus == 1)
    }

    // MyPlanCell reads the fields above under these names.
    val planBean get() = plan
    /**
     * These aliases return the same subject objects, so subscribers through either name see
     * identical values.
     */
    val index get() = indexText
    val content get() = contentText
    val isClock get() = clockedIn
}
