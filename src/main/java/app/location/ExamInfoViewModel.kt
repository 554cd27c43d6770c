/*
 * Holds one text value in a BehaviorSubject that starts empty and replays the latest value to new
 * subscribers.
 */
package app.location

import ui.base.BaseViewModel

class ExamInfoViewModel : BaseViewModel() {
    /**
     * 文本
     */
    @JvmField val text = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
}
