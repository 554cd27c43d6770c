/*
 * Drives a screen for searching oral-exam topics. The user types a keyword and submits it from the
 * keyboard; the view model runs the search, and the keyword is also stored in a persisted search
 * history. The screen also shows that history as chips, plus a frequent-topic list filtered by a
 * two-tab exam-part switch. Input flows from the listeners set in initView into the shared
 * OralFrequentTopicViewModel, and results come back through its subjects, which initListener
 * observes to redraw the three lists. The adapters read the subjects' current values at bind time
 * rather than keeping copies, so every change must be followed by a notify for positions to stay
 * in range.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityOralTopicSearchBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.dispatch4.OralTopicCell
import app.dispatch4.OralTopicSearchCell
import app.config.SystemPrefs
import app.oral.OralFrequentTopicViewModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import app.dispatch2.OralTopicHistoryClickListener
import app.listen2.ViewUpdateConsumer
import style.ViewStyler
import textcell.TextCellView

@Route(path = "/app/OralTopicSearchActivity")
class OralTopicSearchActivity : BaseActivity<ActivityOralTopicSearchBinding>() {
        /**
         * Created lazily on first access from this activity's ViewModelStore and default factory,
         * so one instance is shared by all listeners and adapters here and survives configuration
         * changes.
         */
        val viewModel: OralFrequentTopicViewModel by ViewModelLazy(OralFrequentTopicViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

        /**
         * Assigned in initData, and any read before that assignment throws, which is why the
         * scroll that uses it is posted.
         */
        lateinit var customLinearLayoutManager: CustomLinearLayoutManager

        companion object {
                /**
                 * Fallback used when a topic's counts are null, so missing counts show as 0.
                 */
                const val DEFAULT_INT = 0
        }

        override fun initView() {
                binding.searchEditText.addTextChangedListener(object :
                        TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                        // search field does not shift as text appears or vanishes.
                        override fun afterTextChanged(s: Editable?) {
                                if (s.toString().length == 0) {
                                        binding.searchClearImageView.visibility = View.INVISIBLE
                                } else {
                                        binding.searchClearImageView.visibility = View.VISIBLE
                                }
                        }
                })
                val searchClearImageView = binding.searchClearImageView
                searchClearImageView.setOnClickListener {
                        Tracker.onClick(it)
                        // ignore repeated taps within 300 ms
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastClickTime is one app-wide timestamp, so a recent tap on any other
                        // view guarded the same way also suppresses this one. The Checkable test
                        // lets such views through regardless. Clearing the text fires
                        // afterTextChanged, which hides this icon.
                        if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchClearImageView is Checkable) {
                                AppApplication.lastClickTime = currentTimeMillis
                                binding.searchEditText.setText("")
                        }
                }
                binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
                        val text = binding.searchEditText.text
                        // Only the keyboard's search action with some text is handled; anything
                        // else returns false so the default handling still runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.isNullOrEmpty()) {
                                val keyword = binding.searchEditText.text.toString().trim()
                                // A whitespace-only entry passes the check above but trims to
                                // empty, so the action is still consumed yet nothing is searched
                                // or saved. Example: "  " gives keyword "" and no search.
                                if (keyword.isNotEmpty()) {
                                        // The keyword is set before search() is called, since the
                                        // search takes it from the view model. The history is
                                        // saved first and then re-read, so the chips reflect what
                                        // storage returns.
                                        viewModel.keyword = keyword
                                        SystemPrefs.addOralTopicSearchHistory(keyword)
                                        viewModel.history.onNext(SystemPrefs.getOralTopicSearchHistory())
                                        viewModel.search()
                                }
                                return@setOnEditorActionListener true
                        }
                        false
                }
                val cancelSearchTextView = binding.cancelSearchTextView
                cancelSearchTextView.setOnClickListener {
                        Tracker.onClick(it)
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelSearchTextView is Checkable) {
                                AppApplication.lastClickTime = currentTimeMillis
                                finish()
                        }
                }
                val clearHistoryImageView = binding.clearHistoryImageView
                clearHistoryImageView.setOnClickListener {
                        Tracker.onClick(it)
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearHistoryImageView is Checkable) {
                                AppApplication.lastClickTime = currentTimeMillis
                                // Overwrites the stored history with an empty JSON array under
                                // this key. It then pushes the value read back through
                                // SystemPrefs, so the subject matches storage rather than an
                                // assumed empty list.
                                val json = SystemPrefs.gson.toJson(ArrayList<String>())
                                val editor = SystemPrefs.editor
                                editor.putString("oralTopicSearchHistory", json)
                                editor.apply()
                                viewModel.history.onNext(SystemPrefs.getOralTopicSearchHistory())
                        }
                }
                // Tab index 0 selects part1 and every other index selects part23; for example,
                // tapping "P2&3" at index 1 gives part23. The frequent list is then reloaded for
                // the new part.
                binding.tabLayout.tabIndexChange = {
                        viewModel.partType = when (it) {
                                0 -> {
                                        ExamPartType.part1
                                }
                                else -> {
                                        ExamPartType.part23
                                }
                        }
                        viewModel.loadFrequentTopics()
                }
                binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                })
                // Pull-to-refresh reloads the whole home data, while load-more pages the search
                // results. Both animations are ended by the smartRefreshLayoutFinish signal
                // observed in initListener.
                binding.smartRefreshLayout.setOnRefreshListener {
                        viewModel.loadHome()
                }
                binding.smartRefreshLayout.setOnLoadMoreListener {
                        viewModel.loadMoreSearch()
                }
        }


        /**
         * Each subscription is kept in compositeDisposable together with the others so they can be
         * released together.
         */
        override fun initListener() {
                // The adapters read each subject's current value directly. These subscriptions
                // only trigger a full redraw (the history one also hides its section when empty).
                compositeDisposable.add(viewModel.history.subscribe(ViewUpdateConsumer(this, 25)))
                // The safe call skips the redraw if the adapter is not attached yet; once
                // attached, the adapter reads the current list anyway.
                compositeDisposable.add(
                        viewModel.highFrequencyList.subscribe { list ->
                                binding.highFrequencyRecyclerView.adapter?.notifyDataSetChanged()
                        }
                )
                compositeDisposable.add(
                        viewModel.searchResultList.subscribe { list ->
                                binding.searchResultRecyclerView.adapter?.notifyDataSetChanged()
                        }
                )
                compositeDisposable.add(
                        viewModel.smartRefreshLayoutFinish.subscribe {
                                // One signal ends both the refresh and the load-more animations.
                                run {
                                        binding.smartRefreshLayout.finishRefresh()
                                        binding.smartRefreshLayout.finishLoadMore()
                                }
                        }
                )
        }

        /**
         * Gives every history chip 10 dp above and 8 dp to its right, spacing chips both across
         * and down in the flex layout.
         */
        class HistoryItemDecoration : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.top = SizeUtils.dp2px(10f)
                        outRect.right = SizeUtils.dp2px(8f)
                }
        }

        class ListItemDecoration : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.top = SizeUtils.dp2px(7f)
                        // Only the last item gets the bottom gap, so items sit 7 dp apart with 7
                        // dp at both ends. With 5 items, position 4 matches 5 - 1. If the adapter
                        // is missing, the count falls to 0, the target becomes -1, and no item
                        // matches.
                        if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                                outRect.bottom = SizeUtils.dp2px(7f)
                        }
                }
        }

        /**
         * Shows the saved keywords as chips. Each bind reads history.value directly, so the
         * position must be below its current size.
         */
        inner class HistoryAdapter : BaseAdapter() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                        return ViewHolder(TextCellView(parent.context))
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                        with(holder.itemView as TextCellView) {
                                setData(viewModel.history.value[position])
                                // A new listener is made on each bind with this row's position and
                                // the activity, so a recycled view always reports its latest
                                // position.
                                rootView.setOnClickListener(OralTopicHistoryClickListener(300L, rootView, this@OralTopicSearchActivity, position))
                        }
                }

                override fun getItemCount(): Int {
                        return viewModel.history.value.size
                }
        }

        inner class HighFrequencyAdapter : BaseAdapter() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                        return ViewHolder(OralTopicCell(parent.context))
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                        with(holder.itemView as OralTopicCell) {
                                // The topic is set before refresh so the cell redraws from the new
                                // topic.
                                vm.setTopic(viewModel.highFrequencyList.value[position])
                                vm.refresh()
                        }
                }

                override fun getItemCount(): Int {
                        return viewModel.highFrequencyList.value.size
                }
        }

        inner class SearchResultAdapter : BaseAdapter() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                        return ViewHolder(OralTopicSearchCell(parent.context))
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                        with(holder.itemView as OralTopicSearchCell) {
                                // Null fields become empty strings or 0, so a null oralNums shows
                                // the remark with no number in front.
                                val topic = viewModel.searchResultList.value[position]
                                vm.topic = topic
                                vm.title.onNext(topic.oralTopicName ?: "")
                                vm.subtitle.onNext(topic.timeTag ?: "")
                                vm.remark.onNext("${topic.oralNums ?: ""}条录音")
                                vm.tips.onNext("近期 ${topic.recentExamCount ?: 0} 人考过")

                                vm.questionCount.onNext(topic.completeCount ?: 0)
                                vm.practiceCount.onNext(topic.questionCount ?: DEFAULT_INT)
                                vm.questions.onNext(topic.idNameVOList ?: ArrayList())

                                // "已练 <completed>/<total>", with the completed count colored
                                val spans = SpanUtils()
                                // SpanUtils styles the segment appended last, so the color applies
                                // to the completed count only. Example: completeCount 3 and
                                // questionCount 10 give "已练 3/10" with just "3" colored.
                                spans.append("已练 ")
                                spans.append((topic.completeCount ?: DEFAULT_INT).toString())
                                spans.setForegroundColor(ContextCompat.getColor(context, R.color.color_5977FF))
                                spans.append("/${topic.questionCount ?: DEFAULT_INT}")
                                vm.summaryText.onNext(spans.create())
                        }
                }

                override fun getItemCount(): Int {
                        return viewModel.searchResultList.value.size
                }
        }

        override fun initData() {
                // Posted so it runs after initData returns, by which time
                // customLinearLayoutManager has been assigned further down; calling it directly
                // here would hit the uninitialized lateinit. It then scrolls the frequent list
                // back to its first item.
                binding.root.post {
                        customLinearLayoutManager.scrollToPositionWithOffset(0, 0)
                }
                ViewStyler.setRoundBackground(binding.searchLinearLayout, Color.parseColor("#F5F6FA"), SizeUtils.dp2px(14f))
                ViewStyler.setCornerBackground(binding.historyConstraintLayout, Color.parseColor("#ffffff"), SizeUtils.dp2px(0f), SizeUtils.dp2px(16f), SizeUtils.dp2px(0f), SizeUtils.dp2px(16f))

                binding.historyRecyclerView.layoutManager = MyFlexboxLayoutManager(this).apply { maxLineCount = 2 }
                binding.historyRecyclerView.addItemDecoration(HistoryItemDecoration())
                binding.historyRecyclerView.adapter = HistoryAdapter()

                binding.tabLayout.textSize = 16f
                binding.tabLayout.textPaddingLeftRight = SizeUtils.dp2px(0f)
                binding.tabLayout.setTabMode(1)
                binding.tabLayout.initTabs()
                // Titles are given in index order, so "P1" is index 0 and "P2&3" is index 1,
                // matching the mapping in tabIndexChange.
                binding.tabLayout.setTitles(arrayListOf("P1", "P2&3"), 0)

                customLinearLayoutManager = CustomLinearLayoutManager(this).apply {
                        verticalScrollEnabled = false
                }
                binding.highFrequencyRecyclerView.layoutManager = customLinearLayoutManager
                binding.highFrequencyRecyclerView.addItemDecoration(ListItemDecoration())
                binding.highFrequencyRecyclerView.adapter = HighFrequencyAdapter()

                binding.searchResultRecyclerView.layoutManager = LinearLayoutManager(this)
                binding.searchResultRecyclerView.addItemDecoration(ListItemDecoration())
                binding.searchResultRecyclerView.adapter = SearchResultAdapter()

                // Loaded after all three adapters are attached, so results that arrive redraw
                // lists that are already bound.
                viewModel.loadHome()
        }
}
