/*
 * Shows a paged list of like notifications held in the view model's messages subject. Refresh and
 * load-more go to the view model, and its smartRefreshLayoutFinish signal stops both spinners.
 * Each emission of messages redraws the whole adapter. The adapter reads messages.value on every
 * call, so row count, row type and bound data all come from the latest list; rows flagged
 * customIsEarly become a fixed divider label.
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
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageZanCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMessageCenterZanBinding
import utils.DensityUtils2
import app.message.viewmodel.ZanMessageViewModel

@Route(path = "/app/MessageCenterZanActivity")
class MessageCenterZanActivity : BaseActivity<ActivityMessageCenterZanBinding>() {
    companion object {
        const val NORMAL_VIEW_TYPE = 0
        const val defaultCode = 0
        const val DEFAULT_INDEX = 0
    }

    val vm: ZanMessageViewModel by viewModels()

    fun getViewModel() = vm

    override fun initListener() {
        // skip(1) drops the first emission, so only later emissions change visibility: an empty
        // list hides the RecyclerView and any other list shows it.
        vm.messages.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }.let {
            compositeDisposable.add(it)
        }

        vm.messages.subscribe {
            // The ?. turns an emission that arrives before initData installs the adapter into a
            // no-op.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let {
            compositeDisposable.add(it)
        }

        vm.smartRefreshLayoutFinish.subscribe {
            // Both are ended because one signal closes whichever of refresh or load-more is
            // running.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let {
            compositeDisposable.add(it)
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadMessages() }
        binding.smartRefreshLayout.setOnLoadMoreListener { vm.loadMore() }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("点赞")

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(ZanAdapter())

        vm.loadMessages()
    }

    inner class ZanAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.messages.value.size
        }

        // 1 marks the "earlier likes" divider row, 0 a regular like message
        override fun getItemViewType(position: Int): Int {
            // Example: a message with customIsEarly true gives type 1 and is drawn as the divider;
            // false gives 0.
            if (vm.messages.value.get(position).customIsEarly) {
                return 1
            }
            else {
                return 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every type other than 0 gets the divider TextView.
            if (viewType == 0) {
                return ViewHolder(MessageZanCell(parent.context))
            }
            else {
                return ViewHolder(TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, DensityUtils2.dp2px(10f), 0, 0)
                    gravity = Gravity.CENTER
                    text = "更早的获赞"
                    textSize = 11f
                    setTextColor(Color.parseColor("#B5B6BA"))
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only type 0 is bound, because the divider's text and style are fixed when it is
            // created.
            holder as BaseAdapter.ViewHolder

            when(getItemViewType(position)) {
                0 -> {
                    val cell = holder.itemView as MessageZanCell
                    // The bean is assigned before publishState, so the cell publishes this row's
                    // message and not one left over from a recycled view.
                    cell.vm.messageBean = vm.messages.value.get(position)
                    cell.vm.publishState()
                }
            }
        }
    }

}
