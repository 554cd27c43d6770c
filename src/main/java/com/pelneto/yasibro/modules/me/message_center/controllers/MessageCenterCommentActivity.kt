/*
 * Lists comment notifications from CommentMessageViewModel, with paging driven by
 * SmartRefreshLayout. Items flagged customIsEarly are not bound; they render as a fixed caption
 * row that separates the earlier entries. initData triggers the first loadMessages.
 * Pull-to-refresh calls loadEmptyList before loadMessages, while load-more calls loadMessages
 * alone. Each messages emission rebinds the list. Emissions after the first also show or hide the
 * list depending on whether it has entries.
 */
package com.pelneto.yasibro.modules.me.message_center.controllers

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.me.relation.MessageCommentCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMessageCenterCommentBinding
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import utils.DensityUtils2
import app.message.viewmodel.CommentMessageViewModel

@Route(path = "/app/MessageCenterCommentActivity")
class MessageCenterCommentActivity : BaseActivity<ActivityMessageCenterCommentBinding>() {

    val vm by viewModels<CommentMessageViewModel>()
    /**
     * Exposes the same activity-scoped view model to callers holding only the activity.
     */
    fun getViewModel() = vm

    override fun initListener() {
        // skip(1) drops the first emission, so visibility is only adjusted from the second
        // emission on; until then the list keeps its layout visibility.
        compositeDisposable.add(vm.messages.skip(1).subscribe { handleMessages(it) })
        // The adapter reads vm.messages.value directly, so every emission, including the first,
        // triggers a full rebind.
        compositeDisposable.add(vm.messages.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.loadEmptyList()
            vm.loadMessages()
        }

        // Unlike refresh, load-more does not call loadEmptyList first, so the view model receives
        // only the fetch call.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadMessages()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("评论")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MessageAdapter()

        vm.loadMessages()
    }

    /**
     * An empty result sets GONE rather than INVISIBLE, so the list also gives up its layout space.
     */
    private fun handleMessages(messages: List<*>){
        //如果有数据，就展示列表，没有数据，就隐藏列表
        if(messages.isNotEmpty()){
            binding.recyclerView.visibility = View.VISIBLE
        }else{
            binding.recyclerView.visibility = View.GONE
        }
    }

    inner class MessageAdapter: BaseAdapter(){
        override fun getItemCount(): Int = vm.messages.value.size

        override fun getItemViewType(position: Int): Int {
            // Example: entries with customIsEarly false, true, false give types 0, 1, 0, so the
            // middle entry shows as the caption row instead of a comment cell.
            return if(vm.messages.value[position].customIsEarly){
                1
            }else{
                0
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Type-1 caption rows have fixed text, so there is nothing to bind for them.
            if(getItemViewType(position) == 0){
                // The cast holds because onCreateViewHolder always builds a MessageCommentCell for
                // viewType 0.
                val model = holder.itemView as MessageCommentCell
                model.vm.bean = vm.messages.value[position]
                model.vm.bindBean()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if(viewType == 0){
                ViewHolder(MessageCommentCell(parent.context))
            }else{
                // The caption spans the full width and sizes to its text, with 10dp of top padding
                // to separate it from the row above.
                val customView = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(0, DensityUtils2.dpToPx(10f), 0, 0)
                    gravity = Gravity.CENTER
                    text = "更早的评论"
                    textSize = 11f
                    setTextColor(Color.parseColor("#B5B6BA"))
                }
                ViewHolder(customView)
            }
        }
    }

    companion object {
        const val NORMAL_VIEW_TYPE = 0
        const val DEFAULT_VALUE = 0
    }
}
