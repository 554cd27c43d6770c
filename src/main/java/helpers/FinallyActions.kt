package helpers

import account.NetworkStateHolder
import io.reactivex.rxjava3.functions.Action

/** Shared doFinally step of the password login request. */
object FinallyActions {
    /** Lowers the shared "request in progress" signal when the request ends. */
    @JvmField
    val onFinally = Action { NetworkStateHolder.loginStateSubject.onNext(false) }
}
