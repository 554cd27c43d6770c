/*
 * Holds a selection count that starts at 0 and replays its latest value.
 */
package app.handler

import ui.base.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SelectedCountViewModel : BaseViewModel() {

    val selectedCount = BehaviorSubject.createDefault(0)

}
