package callbacks

import app.handler.ActionConsumer

/** Shared onNext step of the password login request. */
object NextActions {
    /** Marks the login as a password login, stores the session, toasts and opens the main screen. */
    @JvmField
    val onNext = ActionConsumer.HANDLER_6
}
