package shared.state

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

object SharedState {
    /**
     * loading starts as false and message as an empty string.
     */
    val loading = BehaviorSubject.createDefault(false)
    val message = BehaviorSubject.createDefault("")
    val eventBus = PublishSubject.create<Unit>()

    /** The Pro question bank state (elrania.ConsumerDispatcher kind 17): right flag, description, vip prompt. */
    val hasRight get() = loading
    val desc get() = message
    val startNeedVip get() = eventBus
}
