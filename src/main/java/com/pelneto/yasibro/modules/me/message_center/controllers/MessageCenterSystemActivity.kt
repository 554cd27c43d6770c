/*
 * Lists SystemMessageViewModel's messages in a RecyclerView that supports pull-to-refresh and
 * load-more. initData installs SystemAdapter and starts the first load. Gestures call loadMessages
 * or loadMoreMessages. Each messages value redraws the list and, after the first, decides the
 * empty label, and smartRefreshLayoutFinish ends both refresh and load-more animations.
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
import com.pelneto.yasibro.databinding.ActivityMessageCenterSystemBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageSystemCell
import util.DensityUtils
import app.message.viewmodel.SystemMessageViewModel

@Route(path = "/app/MessageCenterSystemActivity")
class MessageCenterSystemActivity : BaseActivity<ActivityMessageCenterSystemBinding>() {
    val viewModel by viewModels<SystemMessageViewModel>()

    override fun initListener() {
        // The first delivered list is skipped here. Each later list shows the empty label when it
        // has no items and hides it otherwise.
        viewModel.messages.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
        // Every emission triggers notifyDataSetChanged, with no diffing. While the adapter is
        // still null, the ?. call does nothing.
        viewModel.messages.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let { compositeDisposable.add(it) }
        // Both finish calls are made on each signal, so one view-model event closes either
        // gesture.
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
        binding.baseNavigationView.setTitle("系统消息")
        this.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageCenterSystemActivity)
            // The adapter is attached ahead of loadMessages, so the first result can be drawn.
            adapter = SystemAdapter()
        }
        viewModel.loadMessages()
    }

    /**
     * Count, view type and bound data all come straight from messages.value at call time.
     */
    inner class SystemAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.messages.value.size

        // Items flagged as early get the section header type (1)
        override fun getItemViewType(position: Int) =
            if (viewModel.messages.value[position].customIsEarly) 1 else NORMAL_VIEW_TYPE

        /**
         * A viewType of 0 builds a MessageSystemCell. Any other value builds a centred grey
         * TextView header, 11sp with 10dp top padding, so the flags [true, false] give a header
         * row followed by one cell.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == NORMAL_VIEW_TYPE) ViewHolder(MessageSystemCell(parent.context)) else ViewHolder(
                    TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(0, DensityUtils.dpToPx(10f), 0, 0)
                        gravity = Gravity.CENTER
                        text = "更早的消息"
                        textSize = 11f
                        setTextColor(Color.parseColor("#B5B6BA"))
                    })

        /**
         * Only cells are bound, by passing the message to vm.setBean and calling bindBean. The
         * header's text is fixed when it is created.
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

    /**
     * Type 0 means an ordinary cell. The header type 1 is a literal in getItemViewType.
     */
    companion object {
        const val NORMAL_VIEW_TYPE = 0
    }
}
