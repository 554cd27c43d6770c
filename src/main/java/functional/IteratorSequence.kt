/*
 * Every iterator() call returns the one wrapped iterator, so the elements can only be consumed
 * once.
 */
package functional

internal class IteratorSequence(private val iterator: Iterator<Any>) : Sequence<Any> {
    override fun iterator() = iterator
}
