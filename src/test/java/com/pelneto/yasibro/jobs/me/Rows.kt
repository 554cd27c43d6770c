package com.pelneto.yasibro.jobs.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view of row [position] of a list, scrolled to and laid out, or null while the list lacks it. */
fun RecyclerView.row(position: Int): View? {
    if (position >= (adapter?.itemCount ?: 0)) return null
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 2000)
    return findViewHolderForAdapterPosition(position)?.itemView
}
