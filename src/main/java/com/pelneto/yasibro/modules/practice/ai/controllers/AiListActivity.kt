/*
 * Shows a paged list of AI question items for one series, with pull-to-refresh and load-more. The
 * route fills seriesId and title, and initData builds the list and hands seriesId to the view
 * model. A load runs on every onResume and on each pull. The view model's questions stream redraws
 * the adapter and decides whether load-more stays on, while refreshResult stops the matching
 * spinner.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityAiListBinding
import app.elrania.AiQuestionListViewModel
import garrodex.AiListItemCell
import utils.DensityUtils2
import ui.base.BaseActivity
import ui.base.BaseAdapter

@Route(path = "/app/AiListActivity")
class AiListActivity : BaseActivity<ActivityAiListBinding>() {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val INITIAL_INDEX = 0
    }

    @Autowired
    @JvmField
    var seriesId = 0L

    @Autowired
    @JvmField
    var title = ""

    val viewModel by viewModels<AiQuestionListViewModel>()
    override fun initListener() {
        // skip(1) drops the first emission. Load-more stays on only while the loaded count differs
        // from total: 20 of 45 keeps it on, and 45 of 45 turns it off.
        viewModel.questions.skip(1).subscribe {
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.questions.value!!.size != viewModel.total)
        }.also { compositeDisposable.add(it) }
        viewModel.questions.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() }.also { compositeDisposable.add(it) }
        // The pair is (isLoadMore, isSuccess). Load-more is finished whatever the outcome, while a
        // failed refresh passes false so the layout ends in its failed state.
        viewModel.refreshResult.subscribe { (isLoadMore, isSuccess) ->
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                if (isSuccess) binding.smartRefreshLayout.finishRefresh()
                else binding.smartRefreshLayout.finishRefresh(false)
            }
        }.also { compositeDisposable.add(it) }
    }

    override fun initView() {
        // A pull runs the same loadQuestions as onResume.
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadQuestions() }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle(title)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AiListActivity)
            addItemDecoration(SpacingItemDecoration())
            adapter = AiListAdapter()
        }
        viewModel.questionListId = seriesId
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadQuestions()
    }

    inner class AiListAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // value!! assumes questions already holds a list whenever the RecyclerView asks; a
            // null value throws here.
            return viewModel.questions.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(AiListItemCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as AiListItemCell).vm.item = viewModel.questions.value!![position]
        }
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every row gets 16dp on both sides and 8dp below, and only the row at layout position 0
         * also gets 12dp above it.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils2.dp2px(16f)
            outRect.right = DensityUtils2.dp2px(16f)
            outRect.bottom = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(12f)
            }
        }
    }
}
