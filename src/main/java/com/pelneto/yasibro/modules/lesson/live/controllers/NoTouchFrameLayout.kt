/*
 * A FrameLayout that claims every touch in onInterceptTouchEvent, so its children only draw and
 * never react; XML inflation uses the two-argument constructor.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NoTouchFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 拦截所有点击事件，使内部View无法接受点击事件
        return true
    }
}
