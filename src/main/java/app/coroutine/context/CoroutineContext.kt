/*
 * Defines an immutable set of elements looked up by key. An Element is itself a one-item context,
 * so get, minusKey and fold on it consider only its own key.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.Element

interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key<*>): CoroutineContext
    interface Element : CoroutineContext {
        val key: Key<*>
        override fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null
        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R= operation(initial, this)
    }
    interface Key<E : Element>
}
