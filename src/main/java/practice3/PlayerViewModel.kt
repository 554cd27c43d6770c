package practice3

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PlayerViewModel : BaseViewModel() {

    @JvmField val position: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    val progress: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Starts at 00:00 so the total time shows a zeroed clock before any data.
     */
    @JvmField val totalTime: BehaviorSubject<String> = BehaviorSubject.createDefault("00:00")

    val loading = BehaviorSubject.createDefault(false)

    var playing = false

}
