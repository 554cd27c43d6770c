package app.bus

import account.UserSession
import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: post hands an event to the default EventBus, whose @Subscribe methods
 * registered for its type receive it. A route (a screen to open, `() -> Unit`) has no subscriber:
 * it is run, as the app runs its routes, through UserSession.requireLogin.
 */
object AppBus {
    fun post(event: Any) {
        @Suppress("UNCHECKED_CAST")
        if (event is Function0<*>) UserSession.requireLogin(event as () -> Unit) else EventBus.getDefault().post(event)
    }
}
