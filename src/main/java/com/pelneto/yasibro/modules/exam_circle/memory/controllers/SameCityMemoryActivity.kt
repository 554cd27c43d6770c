/*
 * Lists the exam memories that share one exam date, paged with pull-to-refresh and load-more.
 * initData gives the routed examDate to the view model and loads the first page. The refresh and
 * load-more gestures call the matching loaders, an app-wide sync event starts an automatic
 * refresh, and each paperMemories emission redraws the whole list. The adapter reads the stream's
 * current value directly, and a decoration adds spacing between rows.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback4.PaperMemoryListViewModel2 as SameCityMemoryViewModel
import app.dispatch3.PaperMemoryUserCell
import account.AppNotificationManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivitySameCityMemoryBinding
import ui.base.BaseActivity
import ui.base.BaseAdapter
import util.DensityUtils
import utils.StatusBarUtils

@Route(path = "/app/SameCityMemoryActivity")
class SameCityMemoryActivity : BaseActivity<ActivitySameCityMemoryBinding>() {
    /**
     * Stays empty when the "examDate" extra is absent, and is copied into the view model before
     * the first load.
     */
    @JvmField
    @Autowired
    var examDate: String = ""

    val viewModel by viewModels<SameCityMemoryViewModel>()

    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.syncSubject.subscribe {
                // autoRefresh runs the refresh listener set in initView, so a sync reloads the
                // first page.
                binding.smartRefreshLayout.autoRefresh()
            }
        )
        compositeDisposable.add(
            viewModel.paperMemories.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            viewModel.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        )
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadPaperMemories() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMorePaperMemories() }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("同场回忆")
        StatusBarUtils.setColor(this, ContextCompat.getColor(AppApplication.instance!!, R.color.status_bar_page))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.adapter = SameCityCellAdapter()
        viewModel.examDate = examDate
        viewModel.loadPaperMemories()
    }

    inner class SameCityCellAdapter : BaseAdapter() {
        /**
         * The item count and the rows come from the current value of paperMemories, and the !!
         * expects the stream to hold a list by the time the list lays out.
         */
        override fun getItemCount() = viewModel.paperMemories.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PaperMemoryUserCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val v = holder.itemView as PaperMemoryUserCell
            v.vm.setMemoryBean(viewModel.paperMemories.value!![position], false)
        }
    }

    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            // Each row gets 8 dp below it except the last one; with 5 items, position 4 gets 0.
            // When the adapter is missing or empty the check compares against -1.
            outRect.bottom = DensityUtils.dp2px(8f)
            // No spacing below the last item
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
