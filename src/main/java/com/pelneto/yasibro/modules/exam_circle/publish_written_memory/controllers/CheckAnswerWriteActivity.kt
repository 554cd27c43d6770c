/*
 * Runs a keyword search screen for written memory entries. The user submits a search from the
 * keyboard or moves words between a history row and a selected-keywords row, and each of these
 * actions calls the view model's checkAnswer. The activity only renders. Its three RecyclerViews
 * read items straight from the view model's lists, and the subscriptions in initListener refresh
 * those lists and show or hide panels for each view state. Route parameters choose the memory type
 * and part, which go to changeMemoryType and to an analytics report. All tap handlers share one
 * debounce timestamp stored on AppApplication.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.handlers.WrittenMemoryState
import app.galnovel.cell.CheckAnswerHotWordCell
import app.galnovel.cell.CheckAnswerSearchWordCell
import app.galnovel.cell.DradeZoWriteCell
import app.handler.WrittenMemoryCheckViewModel
import app.sydeno.ui.SeeOtherMemoryFragment
import app.navigation.DradeZoWriteDetailRoute
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityCheckWriteAnswerBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState
import account.UmengAnalytics as PageAnalytics
import ui.base.BaseActivity
import ui.base.BaseAdapter
import style.applyBackgroundStyle
import style.applyInsetBackgroundStyle
import utils.dp

@Route(path = "/app/CheckAnswerWriteActivity")
class CheckAnswerWriteActivity :
    BaseActivity<ActivityCheckWriteAnswerBinding>() {
    /**
     * Scoped to this activity and created on first access; the adapters and subscriptions all read
     * and write this one instance.
     */
    private val vm: WrittenMemoryCheckViewModel by viewModels()
    fun getViewModel() = vm

    @JvmField
    @Autowired
    var writtenMemoryType = WrittenMemoryType.written

    @JvmField
    @Autowired
    var writtenMemoryPartType = WrittenMemoryPartType.task2

    override fun initView() {
        val activity = this
        binding.apply {
            cancelSearchTextView.setOnClickListener {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is shared by every handler in this activity, so a tap on any
                // control within 300 ms of an accepted tap on another is also dropped. Example: an
                // accepted tap at 1000 ms stores 1000; a tap at 1200 gives 200 and is ignored; a
                // tap at 1301 gives 301 and passes. Only accepted taps update the stored time.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelSearchTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    activity.finish()
                }
            }

            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Returning true consumes the search key so no default editor action follows;
                    // any other action returns false and keeps its normal handling.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        vm.checkAnswer()
                        return@setOnEditorActionListener true
                    }
                    else -> return@setOnEditorActionListener false
                }
            }

            hintWriteOrSeeTextView.setOnClickListener {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || hintWriteOrSeeTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Index 0 closes the screen, and any other index opens the sheet keyed by the
                    // exam date text; this matches the button labels set in the selectedIndex
                    // subscription.
                    if (vm.selectedIndex.value == 0) {
                        activity.finish()
                    } else {
                        SeeOtherMemoryFragment().apply {
                            keyword = vm.examDateText
                            show(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.apply {
            searchLinearLayout.applyBackgroundStyle(Color.parseColor("#F5F6FA"), 14f.dp)
            hotSearchLinearLayout.applyInsetBackgroundStyle(Color.parseColor("#ffffff"), 0f.dp, 16f.dp, 0f.dp, 16f.dp)
            bottomConstraintLayout.applyInsetBackgroundStyle(Color.parseColor("#ffffff"), 16f.dp, 0f.dp, 16f.dp, 0f.dp)

            // The two keyword rows scroll horizontally and share the same edge spacing; each
            // adapter asks the view model for its count and items on every bind.
            hotSearchRecyclerView.layoutManager = LinearLayoutManager(this@CheckAnswerWriteActivity, RecyclerView.HORIZONTAL, false)
            hotSearchRecyclerView.addItemDecoration(HorizontalSpacingDecoration())
            hotSearchRecyclerView.adapter = HotWordsAdapter()

            searchWordsRecyclerView.layoutManager = LinearLayoutManager(this@CheckAnswerWriteActivity, RecyclerView.HORIZONTAL, false)
            searchWordsRecyclerView.addItemDecoration(HorizontalSpacingDecoration())
            searchWordsRecyclerView.adapter = SearchWordsAdapter()

            dradeZoRecyclerView.layoutManager = LinearLayoutManager(this@CheckAnswerWriteActivity)
            dradeZoRecyclerView.addItemDecoration(VerticalSpacingDecoration())
            dradeZoRecyclerView.adapter = DradeZoAdapter()

            // Called after all three adapters are attached, so any list emissions it triggers land
            // on adapters that already exist.
            vm.changeMemoryType(writtenMemoryType, writtenMemoryPartType)
        }

        // Sends three strings: an exam-type label, the exam date, and a section label. An
        // unmatched exam type or memory type gives an empty string, and a null exam date also
        // gives an empty string.
        PageAnalytics.reportCheckAnswer(
            when (WrittenMemoryState.examType) {
                ExamType.pager -> {"纸考"}
                ExamType.computer -> {"机考"}
                else -> {""}
            },
            WrittenMemoryState.examDate?.format2String ?: "", when (writtenMemoryType) {
                WrittenMemoryType.listen -> {"听力"}
                WrittenMemoryType.read -> {"阅读"}
                WrittenMemoryType.written -> {"写作"}
                else -> {""}
            }
        )
    }

    override fun initListener() {
        compositeDisposable.apply {
            // Each emission redraws the whole row with notifyDataSetChanged; the safe call skips
            // the redraw when no adapter is set.
            add(vm.keywordHistory.subscribe {
                binding.hotSearchRecyclerView.adapter?.notifyDataSetChanged()
            })
            add(vm.keywords.subscribe {
                binding.searchWordsRecyclerView.adapter?.notifyDataSetChanged()
            })
            add(vm.viewState.subscribe {
                // The hot-search panel shows only in normal. The result list shows only in
                // matchData and hasData. preDataDradezo and noDataDradeZo hide both.
                when (it) {
                    CheckAnswerViewState.normal -> {
                        binding.hotSearchLinearLayout.visibility = View.VISIBLE
                        binding.dradeZoRecyclerView.visibility = View.GONE
                    }
                    CheckAnswerViewState.preDataDradezo -> {
                        binding.hotSearchLinearLayout.visibility = View.GONE
                        binding.dradeZoRecyclerView.visibility = View.GONE
                    }
                    CheckAnswerViewState.noDataDradeZo -> {
                        binding.hotSearchLinearLayout.visibility = View.GONE
                        binding.dradeZoRecyclerView.visibility = View.GONE
                    }
                    CheckAnswerViewState.matchData -> {
                        binding.hotSearchLinearLayout.visibility = View.GONE
                        binding.dradeZoRecyclerView.visibility = View.VISIBLE
                    }
                    CheckAnswerViewState.hasData -> {
                        binding.hotSearchLinearLayout.visibility = View.GONE
                        binding.dradeZoRecyclerView.visibility = View.VISIBLE
                    }
                }
            })
            // Only 0 is checked; every other value gets the second label and, in the click
            // handler, opens the sheet.
            add(vm.selectedIndex.subscribe {
                if (it == 0) {
                    binding.hintWriteOrSeeTextView.text = "去参与"
                } else {
                    binding.hintWriteOrSeeTextView.text = "查看其他人的参与"
                }
            })
            add(vm.dradeZoList.subscribe {
                binding.dradeZoRecyclerView.adapter?.notifyDataSetChanged()
            })
        }
    }

    inner class HotWordsAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CheckAnswerHotWordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CheckAnswerHotWordCell).apply {
                setData(vm.keywordHistory.value[position])
                rootView.setOnClickListener {
                    // ignore repeated clicks within 300 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // Tapping a hot word moves it into the search keys. A new list is built
                        // from the current keys plus the tapped word and then emitted, so
                        // searchKeys subscribers refresh. The word is removed from the hot-word
                        // list in place, and that list is then re-emitted as well.
                        vm.keywords.apply {
                            // Worked example: keywords [a], history [x, y, z], tap position 1. The
                            // new keywords list is [a, y], history is cut in place to [x, z], and
                            // then checkAnswer runs again. When keywords has no value, the new
                            // list starts empty.
                            onNext(arrayListOf<String>().apply {
                                if (value != null){
                                    addAll(value)
                                }
                                add(vm.keywordHistory.value.removeAt(position))
                            })
                        }
                        // The removal above changes the list without emitting, so this re-emission
                        // is what makes the history row's subscriber redraw.
                        vm.keywordHistory.onNext(vm.keywordHistory.value)
                        vm.checkAnswer()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Read on every layout, so the count always matches the list as it is right now,
            // including after in-place removals.
            return vm.keywordHistory.value.size
        }
    }

    inner class SearchWordsAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CheckAnswerSearchWordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CheckAnswerSearchWordCell).apply {
                setData(vm.keywords.value[position])
                rootView.setOnClickListener {
                    // ignore repeated clicks within 300 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // This mirrors the hot-word tap in reverse. The tapped key is removed in
                        // place from searchKeys and appended to a fresh copy of hotWords. That copy
                        // is emitted, and then searchKeys is re-emitted as well.
                        vm.keywordHistory.apply {
                            onNext(arrayListOf<String>().apply {
                                if (value != null){
                                    addAll(value)
                                }
                                add(vm.keywords.value.removeAt(position))
                            })
                        }
                        vm.keywords.onNext(vm.keywords.value)
                        vm.checkAnswer()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return vm.keywords.value.size
        }
    }

    inner class DradeZoAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(DradeZoWriteCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as DradeZoWriteCell).apply {
                // The same list element is read again on click, so the detail screen opens for
                // whatever element sits at this position when the tap happens.
                setData(vm.dradeZoList.value[position])
                rootView.setOnClickListener {
                    // ignore repeated clicks within 300 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // Opens the detail route for the tapped item, passing true as the second
                        // argument.
                        DradeZoWriteDetailRoute(vm.dradeZoList.value[position], true).invoke()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return  vm.dradeZoList.value.size
        }
    }

    /**
     * Example for three items: the first gets 16 dp left and 8 dp right, and the others get 8 dp
     * right only. This leaves a 16 dp lead-in and a trailing 8 dp gap after the last item.
     */
    inner class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = 8f.dp
            // Uses the layout position, so the wider left margin stays on the first item even when
            // it is recycled or scrolled.
            if (parent.getChildLayoutPosition(view)==0) {
                outRect.left = 16f.dp
            }
        }
    }

    /**
     * Adds 12 dp above every row and 12 dp below only the last row, so the list gets a margin at
     * both ends.
     */
    inner class VerticalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 12f.dp
            // With no adapter the count falls back to 0, the target position becomes -1, and no
            // view matches, so only the top offset is applied.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 12f.dp
            }
        }
    }
}
