/*
 * Builds the write-practice search screen: a search field with clear and cancel controls, a
 * flexbox list of past searches, and a result list inside a refresh layout with pull-to-refresh
 * and load-more. initView wires the field and controls to listener classes. initData styles the
 * containers, attaches layout managers, decorations and adapters, and then asks the view model to
 * load history. initListener subscribes to the view model's subjects and keeps each disposable in
 * compositeDisposable. Both adapters read the subjects' current values rather than the emitted
 * items, so each subject must hold a list before its list is laid out.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityWriteSearchBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.write.listeners.HistoryClickListener
import app.write.listeners.WriteSearchEditorActionListener
import app.rx.consumers.ConsumerDispatcher
import style.applyBackground
import style.applyBackground as applyBackgroundWithPadding
import textcell.TextCellView
import util.DensityUtils
import app.practice.write.WriteSearchViewModel
import writequestion.WriteQuestionCell

@Route(path = "/app/WriteSearchActivity")
class WriteSearchActivity : BaseActivity<ActivityWriteSearchBinding>() {

    /**
     * Created lazily through the activity's view model store; ClearHistoryClickListener also reads
     * it to push new history into it.
     */
    val viewModel: WriteSearchViewModel by viewModels()

    override fun initListener() {
        // Each emission triggers a full redraw (an empty history also hides its section). The
        // adapters read the subject's current value, so row count and content always come from
        // the latest list.
        viewModel.searchHistory.subscribe(ConsumerDispatcher(this, 18)).let(compositeDisposable::add)
        // The emitted list is not used; on redraw, the adapter takes its count and rows from the
        // subject's value.
        viewModel.searchResults.subscribe { searchResults ->
            binding.searchResultRecyclerView.adapter?.notifyDataSetChanged()
        }.let(compositeDisposable::add)
        // Each signal ends the refresh and load-more animations.
        viewModel.smartRefreshLayoutFinish.subscribe { smartRefreshLayoutFinish ->
            run {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        }.let(compositeDisposable::add)
    }

    override fun initView() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as non-empty and shows the icon; INVISIBLE, unlike GONE,
                // keeps the icon's space in the layout.
                if (editable?.toString()?.isEmpty() ?: false) {
                    binding.searchClearImageView.visibility = View.INVISIBLE
                } else {
                    binding.searchClearImageView.visibility = View.VISIBLE
                }
            }
        })
        // Each listener gets the view it is set on, and it checks that view for Checkable to skip
        // the click gap.
        binding.searchClearImageView.setOnClickListener(ClearSearchClickListener(this, binding.searchClearImageView))
        binding.searchEditText.setOnEditorActionListener(WriteSearchEditorActionListener(this))
        binding.cancelSearchTextView.setOnClickListener(CancelSearchClickListener(this, binding.cancelSearchTextView))
        binding.clearHistoryImageView.setOnClickListener(ClearHistoryClickListener(this, binding.clearHistoryImageView))
        // Both actions pass the field's text as it is at that moment, even if it was edited after
        // the last search.
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { viewModel.resetSearch(binding.searchEditText.text.toString()) })
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMore(binding.searchEditText.text.toString()) }
    }

    override fun initData() {
        binding.searchLinearLayout.applyBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(14.0f)
        )
        binding.historyConstraintLayout.applyBackgroundWithPadding(
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(0.0f),
            DensityUtils.dp2px(16.0f),
            DensityUtils.dp2px(0.0f),
            DensityUtils.dp2px(16.0f)
        )
        binding.historyRecyclerView.layoutManager = MyFlexboxLayoutManager(this).apply {
            maxLineCount = 2
        }
        binding.historyRecyclerView.addItemDecoration(HistorySpacingDecoration())
        binding.historyRecyclerView.adapter = HistoryAdapter()
        binding.searchResultRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.searchResultRecyclerView.addItemDecoration(SearchResultSpacingDecoration())
        binding.searchResultRecyclerView.adapter = SearchResultAdapter()
        viewModel.loadSearchHistory()
    }

    inner class HistoryAdapter : BaseAdapter() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            // Each history row is a TextCellView built in code, with no layout inflation.
            return ViewHolder(TextCellView(parent.context))
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            with(holder){
                (itemView as TextCellView).apply {
                    // position indexes the subject's current list; HistoryClickListener gets the
                    // same position and this activity, with the 300 ms gap the other click
                    // listeners use.
                    setData(viewModel.searchHistory.value!![position])
                    rootView.setOnClickListener(
                        HistoryClickListener(
                            300L,
                            rootView,
                            this@WriteSearchActivity,
                            position
                        )
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return viewModel.searchHistory.value!!.size
        }
    }

    inner class HistorySpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only top and right are set, so each chip sits 10 dp below the row above and 8 dp
            // left of the next chip, and the last chip in a row is also padded on its right.
            with(outRect) {
                top = DensityUtils.dp2px(10.0f)
                right = DensityUtils.dp2px(8.0f)
            }
        }
    }

    inner class SearchResultAdapter : BaseAdapter() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            return ViewHolder(WriteQuestionCell(parent.context))
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            with(holder) {
                (itemView as WriteQuestionCell).apply {
                    // Search rows hide the study date; the cell reads the item through its vm,
                    // which is set anew on every bind because holders are recycled.
                    vm.hideStudyDate = true
                    vm.writeItem = viewModel.searchResults.value!![position]
                }
            }
        }

        override fun getItemCount(): Int {
            return viewModel.searchResults.value!!.size
        }
    }

    inner class SearchResultSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                // Every row gets 8 dp above it; for example, with 5 items only layout position 4
                // matches 5 - 1, so only that row also gets 8 dp below.
                top = DensityUtils.dp2px(8.0f)
                // Extra space below the last item only
                if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                    bottom = DensityUtils.dp2px(8.0f)
                }
            }
        }
    }

    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_INT = 0
        // Lets the click listeners of this package reach the protected binding
        fun bindingOf(activity: WriteSearchActivity): ActivityWriteSearchBinding = activity.binding
    }
}
