/*
 * Holds repeat-playback choices. The current count, interval and delay start at 0 and the switch
 * starts off, with fixed option lists for count, interval and speed.
 */
package app.practice.listen

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PlaybackRepeatViewModel : BaseViewModel() {
    var repeatCount = BehaviorSubject.createDefault(0)
    var repeatInterval = BehaviorSubject.createDefault(0)
    var repeatDelay = BehaviorSubject.createDefault(0)

    val repeatOptions = BehaviorSubject.createDefault(arrayListOf(1, 3, 5, Int.MAX_VALUE))
    val intervalOptions = BehaviorSubject.createDefault(arrayListOf(0, 2, 5))
    val speedOptions = BehaviorSubject.createDefault(arrayListOf(0.75f, 1f, 1.25f, 1.5f, 2f))
    val enabled = BehaviorSubject.createDefault(false)
}
