/*
 * RecyclerView that takes every touch event from its items and then declines to handle it. Items
 * get no touches, and since onTouchEvent returns false, the gesture goes back to its parent.
 */
package com.pelneto.yasibro.pub.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

open class NoTouchRecyclerView : RecyclerView {
    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs, 0)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    // 拦截所有触摸事件，子项收不到触摸
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return true
    }

    // 自身也不消费触摸事件
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
