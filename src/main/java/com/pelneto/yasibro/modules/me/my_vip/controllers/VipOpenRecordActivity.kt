/*
 * Shows the user's VIP open records in a pull-to-refresh list. initData sets up the recycler view
 * and starts the first load. The records, errorEvents and finishEvents streams, subscribed in
 * initListener, stop the refresh indicators, redraw the list or mark that there is no more data.
 * The adapter reads records.value directly on every count and bind, so it keeps no copy of the
 * list.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityVipOpenRecordBinding
import com.pelneto.yasibro.modules.me.my_vip.models.VipOpenRecordBean
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.common.AppUtils
import app.vip.VipOpenRecordListViewModel
import utils.StatusBarUtils
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.callbacks.ItemOffsetCalculator
import vip.cell.VipOpenRecordCell

@Route(path = "/app/VipOpenRecordActivity")
class VipOpenRecordActivity : BaseActivity<ActivityVipOpenRecordBinding>() {
    companion object {

        const val DEFAULT_VALUE = 0

    }

    //region Member Variables
    val viewModel: VipOpenRecordListViewModel by viewModels()
    //endregion

    override fun initView() {
        // Pull-to-refresh reloads through the same call that initData uses for the first load.
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadVipOpenRecords()
        })

    }

    override fun initListener() {
        // Each new list stops the refresh animation and redraws every row; a full redraw is used
        // because the adapter reads records.value directly.
        compositeDisposable.add(viewModel.records.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // On error both the refresh and load-more indicators are stopped so the layout does not
        // stay in a loading state.
        compositeDisposable.add(viewModel.errorEvents.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })

        // Shows the footer's no-more-data state instead of allowing further load-more.
        compositeDisposable.add(viewModel.finishEvents.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.mainPageColor))
        binding.baseNavigationView.setTitle("会员开通记录")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = RecordAdapter()
        viewModel.loadVipOpenRecords()
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // 8dp gap below each record
            outRect.bottom = ItemOffsetCalculator.dpOffset(
                outRect, "outRect", view, "view", parent, "parent", state, "state", 8.0f
            )
        }
    }

    inner class RecordAdapter : BaseAdapter() {
        /**
         * The row count follows the current list size; an empty list shows no rows.
         */
        override fun getItemCount() = viewModel.records.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(
                VipOpenRecordCell(
                    context = parent.context
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder
            // This cast holds because onCreateViewHolder builds every row as a VipOpenRecordCell.
            val cellViewModel = (holder.itemView as VipOpenRecordCell).vm
            // The record at this position is given to the cell's view model, and bindRecord then
            // applies it to the cell.
            cellViewModel.record = viewModel.records.value[position] as VipOpenRecordBean
            cellViewModel.bindRecord()
        }
    }
}
