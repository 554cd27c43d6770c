/*
 * Iterates from first toward end. Example: (1, 3, 1) yields 1, 2, 3; on reaching 3 the flag turns
 * false. With first past end, nothing is yielded and nextInt throws.
 */
package range

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

/**
 * Steps from the first value by [step] until it reaches [end].
 */
class IntRangeIterator(first: Int, private val end: Int, private val step: Int) : IntIterator() {
    private var hasNextFlag = if (step > 0) first <= end else first >= end
    private var nextValue = if (hasNextFlag) first else end

    override fun hasNext(): Boolean = hasNextFlag

    override fun nextInt(): Int {
        val value = nextValue
        if (value == end) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
