/*
 * Holds an observable count that starts at zero; subscribers receive the latest value at once.
 */
package app.callback6

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class SelectedCountViewModel : BaseViewModel() {
    val count = BehaviorSubject.createDefault(0)
}
