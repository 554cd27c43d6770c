/*
 * Holds one observable count, starting at zero, in a BehaviorSubject.
 */
package app.practice.listen

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class CounterViewModel : BaseViewModel() {
    val count = BehaviorSubject.createDefault(0)
}
