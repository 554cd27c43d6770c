/*
 * Shows a list of memo records for a routed code and experience type, backed by MemoViewModel. The
 * route extras fill code and experienceType, and initData passes them to the view model before the
 * first loadMemoList. The adapter reads its rows directly from viewModel.items, so changes reach
 * the list only through the subscriptions in initListener. Pull-to-refresh reloads the list, and
 * error and finish events end the refresh and load-more indicators.
 */
package com.pelneto.yasibro.modules.practice.dradezo.controllers

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import compat.ColorCompat
import app.dispatch3.PaperMemoryUserCell
import util.DensityUtils
import utils.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDradeZoMemoryBinding
import practice.MemoViewModel
import ui.base.BaseActivity
import ui.base.BaseAdapter
import unnamed.getItemCountWithOffset
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

@Route(path = "/app/DradeZoMemoryActivity")
class DradeZoMemoryActivity :
    BaseActivity<ActivityDradeZoMemoryBinding>() {

    /**
     * Filled from the "code" extra by the ARouter injector, and when that extra is absent the
     * current value stays.
     */
    @Autowired
    @JvmField var code = ""
    @Autowired
    @JvmField var experienceType = DEFAULT_VALUE

    val viewModel: MemoViewModel by viewModels()

    override fun initListener() {
        // Skips the first emission. On each later list it calls notifyItemInserted once per
        // element at position itemCount + 1, so a 3-element list with itemCount 3 gives three
        // calls at position 4. Any other adapter class gets notifyDataSetChanged instead.
        viewModel.items
            .skip(1)
            .subscribe {
                binding.recyclerView.adapter?.run {
                    if (this::class == MemoryPaperAdapter::class) {
                        it.forEach {
                            notifyItemInserted(itemCount + 1)
                        }
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
            .let { compositeDisposable.add(it) }
        // Every emission, the first included, also triggers notifyDataSetChanged, so each list
        // after the first produces both kinds of notification.
        viewModel.items
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .let { compositeDisposable.add(it) }
        // Errors stop both the refresh and load-more indicators so the layout does not stay in a
        // loading state.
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
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadMemoList()
            binding.smartRefreshLayout.autoRefresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {}
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, ColorCompat.getColor(AppApplication.instance!!, R.color.background))
        binding.baseNavigationView.setTitle("近期复考记录")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(MemoryItemSpacingDecoration())
        binding.recyclerView.adapter = MemoryPaperAdapter()
        // The routed values must be copied into the view model before loadMemoList so the request
        // uses them.
        viewModel.let {
            it.code = code
            it.experienceType = experienceType
            it.loadMemoList()
        }

    }

    // region Recycler view
    inner class MemoryPaperAdapter : BaseAdapter() {
        /**
         * Size and rows come straight from the current items value, so the adapter keeps no copy
         * of its own.
         */
        override fun getItemCount(): Int = viewModel.items.value.size
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast to PaperMemoryUserCell holds because onCreateViewHolder only ever creates
            // that view.
            val item = viewModel.items.value[position]
            (holder.itemView as PaperMemoryUserCell).vm.setMemoryBean(item, false)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PaperMemoryUserCell(parent.context))
        }
    }
    inner class MemoryItemSpacingDecoration :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils.dp2px(8f)
            // No spacing below the last item
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)) {
                outRect.bottom = 0
            }
        }
    }
    // endregion

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
