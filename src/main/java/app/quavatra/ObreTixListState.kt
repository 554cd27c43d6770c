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
}
