package com.pelneto.yasibro.pub.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    var verticalScrollEnabled = true

    override fun canScrollVertically(): Boolean {
        // Setting false blocks vertical scrolling even when the base manager allows it.
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
