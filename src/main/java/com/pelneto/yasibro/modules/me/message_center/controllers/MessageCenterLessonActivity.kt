/*
 * Lists lesson-reminder messages from LessonMessageViewModel, with pull-to-refresh and load-more
 * from SmartRefreshLayout. Items flagged customIsEarly appear as a fixed caption row that marks
 * earlier reminders, and the other items are bound into MessageSystemCell views. initData starts
 * the first loadMessages. Refresh calls loadEmptyList before loadMessages, while load-more calls
 * loadMessages alone. Every messages emission rebinds the list. From the second emission onward,
 * the list is also hidden when empty.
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
import app.me.relation.MessageSystemCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMessageCenterLessonBinding
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import utils.DensityUtils2
import app.message.viewmodel.LessonMessageViewModel

@Route(path = "/app/MessageCenterLessonActivity")
class MessageCenterLessonActivity : BaseActivity<ActivityMessageCenterLessonBinding>() {
    companion object { const val NORMAL_VIEW_TYPE = 0; const val defaultCode = 0 }

    val vm by viewModels<LessonMessageViewModel>()

    override fun initListener() {
        // skip(1) ignores the first emission, so the visibility toggle only reacts from the second
        // emission on.
        compositeDisposable.add(vm.messages.skip(1).subscribe { handleMessages(it) })
        // Rows are read straight from vm.messages.value, so every emission forces a full rebind.
        compositeDisposable.add(vm.messages.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // A single signal ends both refresh and load-more animations, whichever gesture is
        // running.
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

        // Load-more fetches without calling loadEmptyList, so the view model receives only the
        // fetch call.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadMessages()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("上课提醒")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MessageAdapter()

        vm.loadMessages()
    }

    /**
     * An empty list becomes GONE and frees its space, and any non-empty list becomes VISIBLE
     * again.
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
            // Example: reminders with customIsEarly false, false, true yield view types 0, 0, 1,
            // so only the last one renders as the caption.
            return if(vm.messages.value[position].customIsEarly){
                1
            }else{
                0
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only type-0 rows carry a bean to bind, because the caption's text is fixed when it
            // is created.
            if(getItemViewType(position) == 0){
                // This cast relies on onCreateViewHolder always creating a MessageSystemCell for
                // viewType 0.
                val model = holder.itemView as MessageSystemCell
                model.vm.setBean( vm.messages.value[position])
                model.vm.bindBean()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if(viewType == 0){
                ViewHolder(MessageSystemCell(parent.context))
            }else{
                // Full width and wrapped height, with 10dp of top padding to set the caption apart
                // from the reminder above it.
                val customView = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(0, DensityUtils2.dpToPx(10f), 0, 0)
                    gravity = Gravity.CENTER
                    text = "更早的提醒"
                    textSize = 11f
                    setTextColor(Color.parseColor("#B5B6BA"))
                }
                ViewHolder(customView)
            }
        }
    }
}
