/*
 * Orders comparables in reverse natural order by swapping the operands.
 */
package app.compare

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return o2.compareTo(o1)
    }

    /**
     * Reversal returns the ascending singleton, so the two objects flip between each other.
     */
    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
