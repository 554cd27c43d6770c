package app.content

import ui.base.BaseViewModel

class FeedbackViewModel : BaseViewModel() {

    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val detailText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val selectedReasons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    /**
     * Reason labels shown as choices; the last one is the catch-all "other".
     */
    var reasonOptions = arrayListOf("无声音", "页面白屏", "上课有延迟", "网络加载慢", "页面卡顿", "其它")

    /** The picked error type (the feedback's title). */
    val errorType get() = titleText

    /** Paths of the pictures picked to go with the feedback. */
    val choosePics get() = selectedReasons
}
