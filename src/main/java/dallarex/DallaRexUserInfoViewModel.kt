package dallarex

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * The user's answers on the mock report form: last score, target score and exam date, as the
 * pickers set them. An empty string means not chosen yet.
 */
class DallaRexUserInfoViewModel : BaseViewModel() {
    /** The order the report belongs to; the screen sets it from its route argument. */
    var orderCode = ""

    val lastScore = BehaviorSubject.createDefault("")
    val targetScore = BehaviorSubject.createDefault("")
    val examTime = BehaviorSubject.createDefault("")

    /** The band scores both score pickers offer. */
    val scoreOptions = arrayListOf("4.5", "5.0", "5.5", "6.0", "6.5", "7.0", "7.5", "8.0", "8.5", "9.0")
}
