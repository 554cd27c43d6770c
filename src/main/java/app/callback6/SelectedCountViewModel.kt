package app.callback6

import app.subject.BehaviorSubject
import ui.base.BaseViewModel

class SelectedCountViewModel : BaseViewModel() {
    /**
     * The count starts at zero before any selection is made.
     */
    val count = BehaviorSubject.create(0)
}
