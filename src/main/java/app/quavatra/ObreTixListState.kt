package app.quavatra

import ui.base.BaseViewModel

/**
 * List search state; counts start at zero and loading at false.
 */
class ObreTixListState : BaseViewModel() {
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /** Report page address; blank until the report request answers. */
    val url = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val totalCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val pageCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    var lastTime: Long = 0 //记录时间
    var requestDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
}
