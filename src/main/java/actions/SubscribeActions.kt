package actions

import app.handler.ActionConsumer

/** Shared doOnSubscribe step of the password login request. */
object SubscribeActions {
    /** Raises the shared "request in progress" signal (NetworkStateHolder) when the request starts. */
    @JvmField
    val onSubscribe = ActionConsumer.HANDLER_5
}
