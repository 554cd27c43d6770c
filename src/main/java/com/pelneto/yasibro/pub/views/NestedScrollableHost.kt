/*
 * Wraps the one child of a ViewPager2 page so that a child scrolling along the pager's orientation
 * gets the gesture before the pager. On each intercepted event it finds the nearest ViewPager2
 * ancestor and records the down point. It asks ancestors not to intercept while the child can
 * still scroll that way. It leaves its own interception result to FrameLayout.
 */
package com.pelneto.yasibro.pub.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    private val child: View?
        private get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the tree to the first ViewPager2 ancestor, or null if there is none.
     */
    private val parentViewPager: ViewPager2?
        private get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                val vParent = v.parent
                v = if (vParent is View) vParent else null
            }
            return v
        }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The direction is opposite to the drag's sign, so a finger moving right (delta 20) checks
        // whether the child can scroll left (direction -1); orientations 0 and 1 match
        // ViewPager2's horizontal and vertical.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no ViewPager2 ancestor, or a child that can't scroll along its orientation, the
        // pager keeps normal handling.
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Disallow parents to intercept touch events.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
            // Movement along the pager axis is halved: with a horizontal pager, touchSlop 8, dx 20
            // and dy 6 give 10 and 6, which is past the slop and mostly horizontal, so the
            // parallel branch runs.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // This is true when the larger scaled movement runs across the pager's
                // orientation.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
