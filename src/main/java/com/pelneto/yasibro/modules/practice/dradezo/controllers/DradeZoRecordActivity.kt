/*
 * Shows practice records from UserHomePracticeViewModel, filtered by a practice type the user
 * picks from a bottom sheet. Choosing a filter sets chooseType, publishes the filter name through
 * selectedFilter (which initListener writes into chooseTextView) and reloads the list. The adapter
 * reads its rows directly from viewModel.items, while list, error and finish events are routed to
 * the recycler view and the refresh layout's indicators.
 */
package com.pelneto.yasibro.modules.practice.dradezo.controllers

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import compat.ColorCompat
import style.setRoundBackground
import util.DensityUtils
import utils.StatusBarUtils
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDradeZoRecordBinding
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import practice.UserHomePracticeViewModel
import practice2.DradeZoRecordItemView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

@Route(path = "/app/DradeZoRecordActivity")
class DradeZoRecordActivity : BaseActivity<ActivityDradeZoRecordBinding>() {

    val viewModel: UserHomePracticeViewModel by viewModels()

    override fun initListener() {
        // Keeps the chooser label in step with each filter name the view model emits.
        viewModel.selectedFilter
            .subscribe {
                binding.chooseTextView.text = it
            }
            .let { compositeDisposable.add(it) }
        // Skips the first emission and then calls notifyItemInserted once per element at itemCount
        // + 1. The subscription below also calls notifyDataSetChanged on every emission, the first
        // included.
        viewModel.items
            .skip(1)
            .subscribe {
                binding.recyclerView.adapter?.run {
                    if (this::class == PracticeRecordAdapter::class) {
                        it.forEach { _ ->
                            notifyItemInserted(itemCount + 1)
                        }
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
            .let { compositeDisposable.add(it) }
        viewModel.items
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .let { compositeDisposable.add(it) }
        // Errors end both indicators, whereas finishEvents marks that no more data remains.
        viewModel.errorEvents
            .subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            .let { compositeDisposable.add(it) }
        viewModel.finishEvents
            .subscribe {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            .let { compositeDisposable.add(it) }
    }

    override fun initView() {
        val chooseTextView = binding.chooseTextView
        chooseTextView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so the window is shared with any other code
            // using that field. A click at 1200 ms after one at 1000 ms is 200 ms apart and is
            // ignored, unless the view is Checkable, which bypasses the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chooseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Opens a bottom sheet listing viewModel.filterNames with an empty title, and the
                // callback receives the chosen index.
                HcpBottomSheetDialog.showWithTitle("", viewModel.filterNames) { select ->
                    viewModel.let {
                        // Indexes 0 to 2 map to all, listen and read. Any other index leaves
                        // chooseType unchanged but still reads filterNames[select].
                        when (select) {
                            0 -> it.chooseType = UserMainPracticeChooseType.all
                            1 -> it.chooseType = UserMainPracticeChooseType.listen
                            2 -> it.chooseType = UserMainPracticeChooseType.read
                        }
                        // The name is emitted before loadPractice so the label updates at once,
                        // and autoRefresh shows the indicator while the new list loads.
                        it.selectedFilter.onNext(it.filterNames[select])
                        it.loadPractice()
                        binding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadPractice()
            binding.smartRefreshLayout.autoRefresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {}
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, ColorCompat.getColor(AppApplication.instance!!, R.color.background))
        binding.baseNavigationView.setTitle("机经Pro练习记录")
        // Gives the filter chooser a white background with a 12 dp corner radius.
        binding.chooseTextView.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils.dp2px(12f))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(RecordItemSpacingDecoration())
        binding.recyclerView.adapter = PracticeRecordAdapter()
        viewModel.loadPractice()

    }

    // region Recycler view
    inner class PracticeRecordAdapter : BaseAdapter() {
        /**
         * Assumes items already holds a value, since the !! throws otherwise. Rows are read from
         * that value directly, so the adapter keeps no copy.
         */
        override fun getItemCount(): Int = viewModel.items.value!!.size
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as DradeZoRecordItemView
            cell.vm.practice = viewModel.items.value!![position]
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(DradeZoRecordItemView(parent.context))
        }
    }
    inner class RecordItemSpacingDecoration :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, the last included, gets an 8 dp gap below it.
            outRect.bottom = DensityUtils.dp2px(8f)
        }
    }
    // endregion

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
