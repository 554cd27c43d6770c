/*
 * Shows the writing forecast items in a RecyclerView with pull-to-refresh. initView sets up the
 * list and calls viewModel.loadData. Each emission of viewModel.list triggers a full rebind, and
 * the adapter reads viewModel.list.value directly. smartRefreshLayoutFinish ends the refresh
 * indicator after a pull.
 */
package com.pelneto.yasibro.modules.practice.forecast.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityForecastWriteListBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastWriteListBean
import util.DensityUtils
import app.consume.ForecastWriteListViewModel
import app.forecast.ui.ForecastWriteListCell as ForecastWriteListItemView

@Route(path = "/app/ForecastWriteListActivity")
class ForecastWriteListActivity : BaseActivity<ActivityForecastWriteListBinding>() {

    companion object {
        const val defaultIndex = 0
    }
    val viewModel: ForecastWriteListViewModel by viewModels()

    inner class WriteListAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.list.value!!.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates
            // ForecastWriteListItemView.
            val vm = (holder.itemView as ForecastWriteListItemView).vm
            // Every element of the list must be a ForecastWriteListBean, or this cast throws.
            val bean = viewModel.list.value!![position] as ForecastWriteListBean
            vm.bean = bean
        }

        override fun onCreateViewHolder(parent: ViewGroup, vt: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ForecastWriteListItemView(parent.context))
        }
    }

    inner class WriteListSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
            // Each item gets 16dp on both sides and 8dp above. The first item gets 12dp above
            // instead, and the last item gets 12dp below. A single item gets 12dp both above and
            // below.
            outRect.left = DensityUtils.dp2px(16f)
            outRect.right = DensityUtils.dp2px(16f)
            outRect.top  = DensityUtils.dp2px(8f)
            if (parent.getChildLayoutPosition(v) == 0) {
                outRect.top = DensityUtils.dp2px(12f)
            }
            if (parent.getChildLayoutPosition(v) == parent.adapter!!.itemCount - 1) {
                outRect.bottom = DensityUtils.dp2px(12f)
            }
        }
    }

    override fun initObserver() {
        val listDisposable = viewModel.list.subscribe {
            // The !! relies on initView setting the adapter before loadData can emit.
            getBinding().recyclerView.adapter!!.notifyDataSetChanged()
        }
        compositeDisposable.add(listDisposable)
        val refreshDisposable = viewModel.smartRefreshLayoutFinish.subscribe {
            getBinding().smartRefreshLayout.finishRefresh()
        }
        compositeDisposable.add(refreshDisposable)
    }

    override fun initListener() {
        // A pull reloads through the same loadData path. The indicator stops only when
        // smartRefreshLayoutFinish emits.
        getBinding().smartRefreshLayout.setOnRefreshListener { viewModel.loadData() }
    }

    override fun initView() {
        getBinding().baseNavigationView.setTitle("作文")

        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.addItemDecoration(WriteListSpacingDecoration())
        // The adapter is set before loadData so the list observer and the decoration always find
        // an adapter.
        getBinding().recyclerView.adapter = WriteListAdapter()
        viewModel.loadData()
    }

}
