/*
 * Shows adverts as a four-column grid. initSetup installs the grid layout and an inner adapter,
 * and setData swaps in a new list and asks the adapter to rebind everything. The adapter reads the
 * cell's adverts field directly, so that field alone decides the item count and what each position
 * binds.
 */
package com.pelneto.yasibro.modules.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.pelneto.yasibro.databinding.HomeAdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import ui.base.BaseCell
import ui.base.BaseAdapter
import home.live.AdvertItemCell as AdvertItemView

class HomeAdvertCell(context: Context, attributeSet: AttributeSet?) :
    BaseCell<HomeAdvertCellBinding>(context, attributeSet, 0) {

    var adverts: ArrayList<AdvertBean> = arrayListOf()

    override fun initSetup() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = AdvertAdapter()
    }

    fun setData(list: ArrayList<AdvertBean>) {
        // The list is stored by reference, so changes the caller later makes to it appear at the
        // next bind.
        this.adverts = list
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class AdvertAdapter : BaseAdapter() {
        /**
         * Read on every call, so the count always follows the list currently held in adverts.
         */
        override fun getItemCount(): Int = adverts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(AdvertItemView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as AdvertItemView).apply {
                // The cast holds because onCreateViewHolder only ever creates AdvertItemView
                // holders.
                setData(adverts[position])
            }
        }

    }
}
