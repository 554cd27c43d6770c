package com.pelneto.yasibro.pub.views.marqueerecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list layout that, while looping is on, follows the last item with the first one
 * again, so scrolling never reaches an end. With looping off it is a plain vertical list.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {

    /** Whether the items go round. */
    var looping: Boolean = true

    /** The same as [looping]. */
    var looperEnable: Boolean
        get() = looping
        set(value) {
            looping = value
        }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0 || state.isPreLayout) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        detachAndScrapAttachedViews(recycler)
        var top = paddingTop
        var position = 0
        while (top < height - paddingBottom && position < itemCount) {
            top += addAt(recycler, position, top, false)
            position++
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dy == 0) {
            return 0
        }
        val travel = fill(dy, recycler)
        if (travel == 0) {
            return 0
        }
        offsetChildrenVertical(-travel)
        recycleOut(dy, recycler)
        return travel
    }

    /** Adds the views the scroll brings in and returns how far the scroll can go. */
    private fun fill(dy: Int, recycler: RecyclerView.Recycler): Int {
        if (dy > 0) {
            var last = getChildAt(childCount - 1) ?: return 0
            while (getDecoratedBottom(last) - dy < height - paddingBottom) {
                var next = getPosition(last) + 1
                if (next >= itemCount) {
                    if (!looping) {
                        return maxOf(0, minOf(dy, getDecoratedBottom(last) - (height - paddingBottom)))
                    }
                    next = 0
                }
                addAt(recycler, next, getDecoratedBottom(last), false)
                last = getChildAt(childCount - 1) ?: return 0
            }
        } else {
            var first = getChildAt(0) ?: return 0
            while (getDecoratedTop(first) - dy > paddingTop) {
                var previous = getPosition(first) - 1
                if (previous < 0) {
                    if (!looping) {
                        return minOf(0, maxOf(dy, getDecoratedTop(first) - paddingTop))
                    }
                    previous = itemCount - 1
                }
                addAt(recycler, previous, getDecoratedTop(first), true)
                first = getChildAt(0) ?: return 0
            }
        }
        return dy
    }

    /**
     * Lays out the view of [position] with its top (or, [above], its bottom) at [edge]; returns
     * its height.
     */
    private fun addAt(recycler: RecyclerView.Recycler, position: Int, edge: Int, above: Boolean): Int {
        val view: View = recycler.getViewForPosition(position)
        if (above) addView(view, 0) else addView(view)
        measureChildWithMargins(view, 0, 0)
        val viewHeight = getDecoratedMeasuredHeight(view)
        val viewWidth = getDecoratedMeasuredWidth(view)
        val top = if (above) edge - viewHeight else edge
        layoutDecoratedWithMargins(view, paddingLeft, top, paddingLeft + viewWidth, top + viewHeight)
        return viewHeight
    }

    /** Recycles the views scrolled out of sight. */
    private fun recycleOut(dy: Int, recycler: RecyclerView.Recycler) {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (dy > 0 && getDecoratedBottom(child) < paddingTop) {
                removeAndRecycleView(child, recycler)
            } else if (dy < 0 && getDecoratedTop(child) > height - paddingBottom) {
                removeAndRecycleView(child, recycler)
            }
        }
    }
}
