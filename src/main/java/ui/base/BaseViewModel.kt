package ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import loadstate.LoadState

/**
 * Screen-level view model. Subscriptions made here go into compositeDisposable, which is disposed
 * when the view model is cleared.
 *
 * The signals below are shared by all screens. The app's code reaches each of them under
 * several names; every name in a group is the same subject.
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * The screen should close. Emitters pass Unit or true; most observers ignore the value.
     */
    @JvmField
    val finish: PublishSubject<Any> = PublishSubject.create()

    @JvmField
    val loadingEvents = finish

    @JvmField
    val finishSubject = finish

    /**
     * A request has ended, so a refresh or load-more indicator can stop.
     */
    @JvmField
    val smartRefreshLayoutFinish: PublishSubject<Unit> = PublishSubject.create()

    /** Ends the refresh and load-more spinners (one smartRefreshLayoutFinish signal). */
    fun stopRefresh() = smartRefreshLayoutFinish.onNext(Unit)

    @JvmField
    val errorEvents = smartRefreshLayoutFinish

    @JvmField
    val refreshFinished = smartRefreshLayoutFinish

    @JvmField
    val refreshFinish = smartRefreshLayoutFinish

    @JvmField
    val smartRefreshFinish = smartRefreshLayoutFinish

    @JvmField
    val loadFinish = smartRefreshLayoutFinish

    @JvmField
    val loadFinished = smartRefreshLayoutFinish

    @JvmField
    val loadFinishedEvent = smartRefreshLayoutFinish

    @JvmField
    val requestFinished = smartRefreshLayoutFinish

    @JvmField
    val refreshEndSubject = smartRefreshLayoutFinish

    @JvmField
    val finishLoadMore = smartRefreshLayoutFinish

    @JvmField
    val smartRefreshLayoutFinishLoadMore = smartRefreshLayoutFinish

    /**
     * The last page has been loaded; there is no more data to load.
     */
    @JvmField
    val smartRefreshLayoutFinishWithNoMoreData: PublishSubject<Unit> = PublishSubject.create()

    @JvmField
    val finishEvents = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val smartRefreshLayoutFinishNoMoreData = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val smartRefreshLayoutFinishLoadMoreWithNoMoreData = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val finishLoadMoreWithNoMoreData = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val finishNoMoreData = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val noMoreDataFinished = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val noMoreData = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val noMoreDataEvent = smartRefreshLayoutFinishWithNoMoreData

    @JvmField
    val noMoreEvents = smartRefreshLayoutFinishWithNoMoreData

    /**
     * true while a blocking request runs and a loading dialog should show, false when it ends.
     */
    @JvmField
    val refreshEvents: PublishSubject<Boolean> = PublishSubject.create()

    @JvmField
    val isShowLoading = refreshEvents

    @JvmField
    val showLoading = refreshEvents

    @JvmField
    val isOnRequest = refreshEvents

    /**
     * State of the page load, shown by the screen's load view. A late observer gets the latest
     * state.
     */
    @JvmField
    val loadViewState: BehaviorSubject<LoadState> = BehaviorSubject.create()

    @JvmField
    val dataEvents = loadViewState

    @JvmField
    val loadState = loadViewState

    @JvmField
    val loadStateSubject = loadViewState

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
