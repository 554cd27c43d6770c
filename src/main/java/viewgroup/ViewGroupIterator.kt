/*
 * Walks a ViewGroup's children by index, reading childCount on each hasNext.
 */
package viewgroup

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(

    val group: ViewGroup

) : MutableIterator<View> {

    var index = 0  // 0-based index

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps the index back so that the child which moves into the removed slot is returned
        // next.
        group.removeViewAt(--index)
    }

}
