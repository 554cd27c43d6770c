package functional

/**
 * A sequence that behaves like the source sequence, but yields elements of the source except [count] first elements.
 */
internal class DropSequence<T>(
    private val source: Sequence<T>,
    private val count: Int
) : Sequence<T> {

    /**
     * Rejecting a negative count here means a later drop(n) that sums to a negative value can only
     * come from overflow.
     */
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Skipping is lazy: nothing is consumed from the source until hasNext() or next() is first
     * called.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var left = count

        // Runs on every call, but after the first pass left is 0, so later calls do nothing.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }

    fun drop(n: Int): Sequence<T> {
        // For example, count = Int.MAX_VALUE and n = 1 wrap to a negative sum. The result then
        // nests the drops instead of merging them into one.
        val newCount = count + n // overflow-aware
        // newCount < 0 means overflow happened
        return if (newCount < 0) DropSequence(this, n)
        else DropSequence(source, newCount)
    }
}
