package shareui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscribed to the lesson detail's share state only to keep it observed; an emitted share bean
 * needs no work here.
 */
object ShareDataConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
