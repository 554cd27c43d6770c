package relationui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscribed to the lesson detail's relation state only to keep it observed, as
 * `relationVM.data.subscribe { }` does elsewhere; an emitted state needs no work here.
 */
object RelationDataConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
