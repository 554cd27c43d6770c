/*
 * NestedScrollView whose height can be capped by customMaxHeight; when it is null the view
 * measures normally.
 */
package com.pelneto.yasibro.pub.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class MaxHeightScrollView : NestedScrollView {
    var customMaxHeight: Int? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        customMaxHeight .let {
            if(it==null)super.onMeasure(widthMeasureSpec,heightMeasureSpec)
            else{
                // This replaces the parent's height spec: with 600 the view takes its content
                // height up to 600 pixels and scrolls beyond that.
                val heightMeasureSpec = MeasureSpec.makeMeasureSpec(it, MeasureSpec.AT_MOST)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
