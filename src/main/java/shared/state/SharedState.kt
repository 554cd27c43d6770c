package shared.state

import jo.BehaviorSubject
import jo.b_2

object SharedState {
    /**
     * loading starts as false and message as an empty string.
     */
    val loading = BehaviorSubject.createDefault(false)
    val message = BehaviorSubject("")
    val eventBus = b_2<Unit>()
}
