/*
 * Holds a context as a left-leaning chain: each node keeps one element plus everything combined
 * before it in left, ending in a plain context. Lookups, size and containment walk this chain with
 * loops instead of recursion.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.Element
import app.coroutine.context.CoroutineContext.Key
import java.io.Serializable

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {
    /**
     * Counting starts at 2 because a node always holds its element and a non-empty left. For
     * example, a node whose left is another node with a plain left has size 3.
     */
    private val size: Int
        get() {
            var cur = this
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Equality ignores order. Two chains are equal when they have the same size and every element
     * of this one is found in the other under its key.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size == size &&other.containsAll(this)

    /**
     * The left side is folded first, so elements are visited from the oldest to the newest added.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * This returns the same object when the key is absent. When only this node's element remains,
     * it returns that element alone rather than a one-item node.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    internal fun containsAll(other: CombinedContext): Boolean {
        var cur = other
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The end of the chain is cast to an Element, so this check expects the innermost left
            // to be a single element.
            if (next is CombinedContext) cur = next else return contains(next as Element)
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun toString(): String = "[${fold("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" }}]"

}
