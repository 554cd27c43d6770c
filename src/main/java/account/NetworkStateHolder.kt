package account

import io.reactivex.rxjava3.subjects.PublishSubject
import ui.bean.PublishProgressDialog

/**
 * The shared "request in progress" signal: true when a request starts (on subscribe), false when
 * it ends or fails. Callers reach it under several names; they are all the same subject, so a
 * subscriber sees every start and end whatever name sent it.
 */
object NetworkStateHolder {
    @JvmField
    val loginStateSubject: PublishSubject<Boolean> = PublishSubject.create()

    @JvmField
    val loadingSubject: PublishSubject<Boolean> = loginStateSubject

    @JvmField
    val loginState: PublishSubject<Boolean> = loginStateSubject

    @JvmField
    val networkRefreshSubject: PublishSubject<Boolean> = loginStateSubject

    @JvmField
    val refreshEvent: PublishSubject<Boolean> = loginStateSubject

    @JvmField
    val state: PublishSubject<Boolean> = loginStateSubject

    /** The progress dialog shown for the signal, at most one at a time; null when none shows. */
    @JvmField
    var sessionInfo: PublishProgressDialog? = null
}
