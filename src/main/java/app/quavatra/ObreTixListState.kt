package app.quavatra

import ui.base.BaseViewModel

/**
 * List search state; counts start at zero and loading at false.
 */
class ObreTixListState : BaseViewModel() {
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /** Report page address; blank until the report request answers. */
    @JvmField val url = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val totalCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val pageCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    var lastTime: Long = 0 //记录时间
    @JvmField var requestDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The names the answer-time tick (app.ui.obretix.ResultDispatcher) uses: the remaining time, the
    // remaining asks and whether the ask button shows; the same subjects as pageCount, totalCount, loading.
    @JvmField val answerRemainTime = pageCount
    @JvmField val askCount = totalCount
    @JvmField val canAnswer = loading
}
