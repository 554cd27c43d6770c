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

    // The reading question page's names: spendTime is the seconds counter (progress), url the
    // page address (position), spendTimeString its mm:ss text (totalTime), isShowSpendTime whether
    // the time is shown (loading).
    @JvmField val spendTime = progress
    val url get() = position
    val spendTimeString get() = totalTime
    val isShowSpendTime get() = loading

}
