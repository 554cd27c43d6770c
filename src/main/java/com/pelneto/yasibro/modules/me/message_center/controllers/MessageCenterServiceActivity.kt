/*
 * Lists ServiceMessageViewModel's messages in a refreshable, pageable RecyclerView. initData
 * attaches ServiceAdapter and loads the first page. Pull and load-more gestures call loadMessages
 * and loadMoreMessages. Each new list redraws all rows and toggles the empty label, and
 * smartRefreshLayoutFinish stops both spinners.
 */
package com.pelneto.yasibro.modules.me.message_center.controllers

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMessageCenterServiceBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageSystemCell
import util.DensityUtils
import app.message.viewmodel.ServiceMessageViewModel

@Route(path = "/app/MessageCenterServiceActivity")
class MessageCenterServiceActivity : BaseActivity<ActivityMessageCenterServiceBinding>() {
    val viewModel by viewModels<ServiceMessageViewModel>()

    override fun initListener() {
        // Because of skip(1), the first value delivered is not used for the empty label. Later
        // empty lists show it, and later non-empty lists hide it.
        viewModel.messages.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
        // Each value, including the first, redraws every row. Before initData sets the adapter,
        // the ?. call skips the redraw.
        viewModel.messages.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let { compositeDisposable.add(it) }
        // The signal does not say which gesture finished, so both the refresh and the load-more
        // indicators are stopped.
        viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let { compositeDisposable.add(it) }
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadMessages()
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadMoreMessages()
        })
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("服务提醒")
        this.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageCenterServiceActivity)
            // The adapter is set before the first load, so emitted results have something to
            // redraw.
            adapter = ServiceAdapter()
        }
        viewModel.loadMessages()
    }

    /**
     * The adapter reads messages.value live for counts, types and binding, so it never holds a
     * stale copy.
     */
    inner class ServiceAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.messages.value.size

        // Items flagged as early get the section header type (1)
        override fun getItemViewType(position: Int) =
            if (viewModel.messages.value[position].customIsEarly) 1 else NORMAL_VIEW_TYPE

        /**
         * View type 0 is inflated as a MessageSystemCell. Every other type becomes a static header
         * TextView, so an item flagged customIsEarly shows the header in place of its own cell.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == NORMAL_VIEW_TYPE) ViewHolder(MessageSystemCell(parent.context)) else ViewHolder(
                    TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(0, DensityUtils.dpToPx(10f), 0, 0)
                        gravity = Gravity.CENTER
                        text = "更早的提醒"
                        textSize = 11f
                        setTextColor(Color.parseColor("#B5B6BA"))
                    })

        /**
         * The when block has no branch for header rows, so they keep their fixed text. Normal rows
         * pass the message to vm.setBean, then bindBean fills the cell.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            when (getItemViewType(position)) {
                NORMAL_VIEW_TYPE -> {
                    (holder.itemView as MessageSystemCell).vm.setBean(viewModel.messages.value[position])
                    (holder.itemView as MessageSystemCell).vm.bindBean()
                }
            }
        }
    }

    companion object {
        const val NORMAL_VIEW_TYPE = 0
    }
}
