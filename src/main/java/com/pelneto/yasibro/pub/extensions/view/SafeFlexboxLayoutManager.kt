/*
 * FlexboxLayoutManager built from XML attributes whose generateLayoutParams turns any incoming
 * LayoutParams into Flexbox's own type, so every child carries flex parameters however it was
 * added.
 */
package com.pelneto.yasibro.pub.extensions.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    // 始终包装为 Flexbox 自己的 LayoutParams
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
