package app.bus

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: post hands an event to the default EventBus, whose @Subscribe methods
 * registered for its type receive it.
 */
object AppBus {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
