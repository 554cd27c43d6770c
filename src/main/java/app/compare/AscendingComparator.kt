/*
 * Orders comparables in their natural order. Its reversal is the descending singleton.
 */
package app.compare

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return o1.compareTo(o2)
    }

    /**
     * Returns the singleton rather than a wrapper, so reversing twice gives this object back.
     */
    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
