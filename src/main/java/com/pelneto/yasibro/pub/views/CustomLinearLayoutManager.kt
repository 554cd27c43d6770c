package com.pelneto.yasibro.pub.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    var verticalScrollEnabled = true

    /** The same switch as verticalScrollEnabled, under the name some callers use. */
    var isScrollEnabled: Boolean
        get() = verticalScrollEnabled
        set(value) { verticalScrollEnabled = value }

    override fun canScrollVertically(): Boolean {
        // Setting false blocks vertical scrolling even when the base manager allows it.
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
