/*
 * Walks an array from front to back.
 */
package app.support

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping back keeps index at array.size after the failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
