/*
 * Adapts a Sequence to Iterable, and each iterator() call delegates to the sequence.
 */
package functional

internal class SequenceIterable(private val sequence: Sequence<Any>) : Iterable<Any>{
    override fun iterator(): Iterator<Any> = sequence.iterator()
}
