/*
 * Lists FansMessageViewModel's messages in a RecyclerView inside a refresh layout that supports
 * pull-to-refresh and load-more. initData attaches RelationAdapter and requests the first page.
 * Each gesture calls the matching load method. Every new messages list redraws the whole list and
 * toggles the empty label, and each smartRefreshLayoutFinish signal stops both spinners.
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
import com.pelneto.yasibro.databinding.ActivityMessageCenterRelationBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageUserRelationCell
import util.DensityUtils
import app.message.viewmodel.FansMessageViewModel

@Route(path = "/app/MessageCenterRelationActivity")
class MessageCenterRelationActivity : BaseActivity<ActivityMessageCenterRelationBinding>() {
    val viewModel by viewModels<FansMessageViewModel>()

    override fun initListener() {
        // skip(1) ignores the first value delivered on subscription, so only later lists set the
        // empty label: an empty list shows it and a non-empty list hides it.
        viewModel.messages.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
        // This subscription has no skip, so every value, the first one included, triggers a full
        // redraw. The ?. call does nothing until initData has set the adapter.
        viewModel.messages.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let { compositeDisposable.add(it) }
        // One signal ends whichever gesture is running, so both finish calls are made. Each
        // subscription is added to compositeDisposable so they can be released together.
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
        binding.baseNavigationView.setTitle("粉丝")
        this.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageCenterRelationActivity)
            // The adapter is attached before loadMessages, so the redraw subscriber has an adapter
            // when results arrive.
            adapter = RelationAdapter()
        }
        viewModel.loadMessages()
    }

    /**
     * The adapter keeps no copy of the list and reads messages.value on each call, so the count
     * and bindings follow the latest list.
     */
    inner class RelationAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.messages.value.size

        // Items flagged as early get the section header type (1)
        override fun getItemViewType(position: Int) =
            if (viewModel.messages.value[position].customIsEarly) 1 else NORMAL_VIEW_TYPE

        /**
         * Type 0 gets a MessageUserRelationCell. Any other type gets a full-width, centred, grey
         * 11sp header with 10dp top padding. For flags [false, true, false], rows 0 and 2 become
         * cells and row 1 becomes the header.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == NORMAL_VIEW_TYPE) ViewHolder(MessageUserRelationCell(parent.context)) else ViewHolder(
                    TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(0, DensityUtils.dpToPx(10f), 0, 0)
                        gravity = Gravity.CENTER
                        text = "更早的关注"
                        textSize = 11f
                        setTextColor(Color.parseColor("#B5B6BA"))
                    })

        /**
         * Only type 0 rows are bound, by giving the cell's vm the message and calling bindBean.
         * Header rows show fixed text.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            when (getItemViewType(position)) {
                NORMAL_VIEW_TYPE -> {
                    (holder.itemView as MessageUserRelationCell).vm.bean =
                        viewModel.messages.value[position]
                    (holder.itemView as MessageUserRelationCell).vm.bindBean()
                }
            }
        }
    }

    companion object {
        const val NORMAL_VIEW_TYPE = 0
    }
}
