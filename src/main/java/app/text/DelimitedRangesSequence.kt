/*
 * Lazily splits input into IntRanges between the matches that nextFunction reports as index and
 * length pairs. The iterator computes one range ahead in calculateNext and keeps it until next
 * takes it.
 */
package app.text

class DelimitedRangesSequence(
        val input: CharSequence,
        val startIndex: Int,
        val limit: Int,
        val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 unknown, 0 done, 1 item ready
        var nextItem: IntRange? = null // null if needs more
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
            } else {
                val match = nextFunction.invoke(input, nextSearchIndex)
                if (match == null) {
                    // No further delimiter was found, so the tail from currentStartIndex becomes
                    // the last range, even when that tail is empty.
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // Stepping one past an empty match keeps the search from finding the same spot
                    // forever.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem!!

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }
    }
}
