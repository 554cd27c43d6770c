package com.pelneto.yasibro.modules.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.pelneto.yasibro.databinding.HomeAdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import base.BaseBindingCell
import base.BaseRecyclerAdapter
import advert.AdvertItemView

class HomeAdvertCell(context: Context, attributeSet: AttributeSet?) :
    BaseBindingCell<HomeAdvertCellBinding>(context, attributeSet, 0) {

    var adverts: ArrayList<AdvertBean> = arrayListOf()

    override fun initView() {
        // Four advert items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = AdvertAdapter()
    }

    fun setData(list: ArrayList<AdvertBean>) {
        // Keeps the caller's list itself, so later changes to it show on the next rebind.
        this.adverts = list
        // Rebinds every item, because the whole list may have been replaced.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class AdvertAdapter : BaseRecyclerAdapter() {
        override fun getItemCount(): Int = adverts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.AdapterViewHolder {
            return BaseRecyclerAdapter.AdapterViewHolder(AdvertItemView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseRecyclerAdapter.AdapterViewHolder, position: Int) {
            (holder.itemView as AdvertItemView).apply {
                setData(adverts[position])
            }
        }

    }
}
