/*
 * Supplies Section subclasses with holders that wrap the view and add no fields.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters as AdapterOptions
import io.github.luizgrp.sectionedrecyclerviewadapter.Section as BaseRecyclerAdapter

/**
 * The constructor stores viewType for subclasses. Subclasses bind their data through the holder's
 * itemView.
 */
abstract class SimpleHolderAdapter(val viewType: Int, options: AdapterOptions) :
    BaseRecyclerAdapter(options) {

    inner class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        /**
         * A null item view throws here, while header views arrive non-null.
         */
        return PlainViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return PlainViewHolder(view)
    }
}
