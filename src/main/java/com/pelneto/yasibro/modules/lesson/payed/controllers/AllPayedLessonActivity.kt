/*
 * Lists every paid lesson held by AllPayedLessonsViewModel, with pull-to-refresh. The model is
 * reloaded on every resume and on each refresh gesture. Each emission of vm.list redraws the
 * RecyclerView, whose adapter reads vm.list.value directly. Separate emissions stop the refresh
 * spinners and set the no-more-data flag.
 */
package com.pelneto.yasibro.modules.lesson.payed.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.dispatch8.AllPayedLessonCell
import app.lesson.payed2.AllPayedLessonsViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityAllPayedLessonBinding
import utils.DensityUtils2
import utils.StatusBarUtils
import ui.base.BaseActivity
import ui.base.BaseAdapter

@Route(path = "/app/AllPayedLessonActivity")
class AllPayedLessonActivity constructor() :
    BaseActivity<ActivityAllPayedLessonBinding>() {

    val vm: AllPayedLessonsViewModel by viewModels()

    override fun initListener() {
        // skip(1) drops the first emission from the list. Later emissions turn on no-more-data
        // once the list reaches the total: 20 items against a total of 20 sets it, 15 against 20
        // clears it.
        compositeDisposable.add(vm.list.skip(1).subscribe { items ->
            binding.smartRefreshLayout.setNoMoreData(items.size >= vm.allPayedLessonsTotal)
        })

        compositeDisposable.add(vm.list.subscribe {
            // The adapter has no copy of its own and reads vm.list.value, so every emission needs
            // a full notify. If the adapter is not yet set, the safe call skips it.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Both indicators are finished, so the same signal ends either a refresh or a load-more.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.loadAllPayedLessons()
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.pageBackgroundColor))
        binding.baseNavigationView.setTitle("全部课程")

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AllPayedLessonActivity)
            addItemDecoration(SpaceItemDecoration())
            adapter = PayedLessonAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and again whenever the activity returns to the foreground.
        vm.loadAllPayedLessons()
    }

    inner class PayedLessonAdapter : BaseAdapter(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(AllPayedLessonCell(parent.context))
        }

        /**
         * Reads the model's current list on every call, so its size must match the last notify.
         */
        override fun getItemCount(): Int = vm.list.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as AllPayedLessonCell).vm.lesson = vm.list.value[position]
        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils2.dpToPx(8.0f)
            // Every item gets 8 dp above it, and only the last one also gets 8 dp below. With 5
            // items, only position 4 matches. With no adapter the target is -1, so no item
            // matches.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1){
                outRect.bottom = DensityUtils2.dpToPx(8.0f)
            }
        }
    }
}
