/*
 * Lets a key for a subtype point to a base key; topKey follows such keys back to the first one
 * that is not an AbstractKeyedElement.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.Element
import app.coroutine.context.CoroutineContext.Key

abstract class AbstractKeyedElement<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    internal val topKey: Key<*> = (baseKey as? AbstractKeyedElement<*, *>)?.topKey ?: baseKey
}
