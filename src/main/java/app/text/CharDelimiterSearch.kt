/*
 * Finds the first of several single-character delimiters at or after a start index, and returns
 * its position with length 1, or null when none is left.
 */
package app.text

class CharDelimiterSearch(
        val delimiters: CharArray,
        val ignoreCase: Boolean
): (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(delimiters, startIndex, ignoreCase)
        if (index < 0) return null
        return Pair(index, 1)
    }
}
