/*
 * Adds child access to ViewGroup: a lookup that throws on a missing index, and a lazy Sequence
 * over the children.
 */
package viewgroup

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getChildOrThrow(index: Int): View {
    return getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
}


fun ViewGroup.children(): Sequence<View> = object : Sequence<View> {

    override fun iterator(): MutableIterator<View> = ViewGroupIterator(this@children)

}
