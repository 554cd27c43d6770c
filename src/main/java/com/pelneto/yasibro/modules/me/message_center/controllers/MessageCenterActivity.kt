/*
 * Shows the message-center list from MessageCenterListViewModel in a RecyclerView whose adapter
 * reads rows straight from vm.messageList. initData sets up the list and calls loadEmptyList.
 * onResume calls loadMessageList each time the screen returns, and pull-to-refresh calls both in
 * that order. Each messageList emission rebinds the whole list. Each smartRefreshLayoutFinish
 * emission stops the refresh spinners.
 */
package com.pelneto.yasibro.modules.me.message_center.controllers

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageCenterCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMessageCenterBinding
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean
import app.message.viewmodel.MessageCenterListViewModel

@Route(path = "/app/MessageCenterActivity")
class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding>() {
    companion object { const val INITIAL_INDEX = 0 }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    val vm by viewModels<MessageCenterListViewModel>()

    override fun initListener() {
        // The adapter reads vm.messageList.value directly, so each emission needs a full rebind to keep
        // the item count and rows in step.
        compositeDisposable.add(vm.messageList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // One finish signal serves both gestures, so it ends refresh and load-more together rather
        // than tracking which one started.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.loadEmptyList()
            vm.loadMessageList()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("消息中心")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MessageAdapter()

        vm.loadEmptyList()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after initData, so the list is fetched
        // again whenever the user comes back to this screen.
        vm.loadMessageList()
    }

    inner class MessageAdapter: BaseAdapter(){
        /**
         * Read live on every call, so it only matches the rows after the notifyDataSetChanged
         * triggered by the latest emission.
         */
        override fun getItemCount(): Int = vm.messageList.value.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = holder.itemView as MessageCenterCell
            // Each element must be a MessageCenterListBean, or the cast throws ClassCastException
            // during binding.
            model.vm.bean = vm.messageList.value[position] as MessageCenterListBean
            model.vm.bindBean()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MessageCenterCell(parent.context))
        }
    }
}
