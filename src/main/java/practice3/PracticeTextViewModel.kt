/*
 * Holds one text value, starting empty, for subscribers to observe.
 */
package practice3

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PracticeTextViewModel : BaseViewModel() {

    val text = BehaviorSubject.createDefault("")

}
