package practice3

import io.reactivex.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PracticeTextViewModel : BaseViewModel() {

    /**
     * Starts empty so every subscriber gets a value at once.
     */
    val text = BehaviorSubject.createDefault("")

}
