package app.plan.list

import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean
import ui.base.DisposableViewModel

class PlanItemViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {
    var plan: PlanBean? = null
    val indexText = jo.a_2("0")
    val contentText = jo.a_2("")
    val clockedIn = jo.a_2.b(false)

    /**
     * A null plan or null fields give "0", empty text and not clocked in. Only clockInStatus 1
     * counts as clocked in.
     */
    fun updateFields() {
        indexText.onNext((plan?.customIndex ?: 0).toString())
        contentText.onNext(plan?.planContent ?: "")
        clockedIn.onNext(plan?.clockInStatus == 1)
    }
}
