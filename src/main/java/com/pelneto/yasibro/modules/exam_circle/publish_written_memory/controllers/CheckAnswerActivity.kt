/*
 * Shows a keyword search screen for checking the answers of one written-memory module and section,
 * with all list data and state held in WrittenMemoryCheckViewModel. initData sets up three
 * horizontal lists, passes the routed module and part to changeMemoryType, and reports an
 * analytics event. initListener subscribes to the view model's streams, refreshing a list or
 * toggling panels on each emission. The adapters read the view model's current values directly, so
 * a list's count and rows come from the same stream that triggers its refresh. Clicks go back into
 * addKeyword or removeKeyword, and every click handler shares one app-wide 300 ms debounce
 * timestamp.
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
import account.UmengAnalytics as AnalyticsReporter
import app.sydeno.ui.SeeOtherMemoryFragment
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.galnovel.cell.CheckAnswerHotWordCell
import app.galnovel.cell.CheckAnswerSearchWordCell
import app.galnovel.cell.DradeZoCell
import app.handler.WrittenMemoryCheckViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityCheckAnswerBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState
import io.reactivex.rxjava3.kotlin.addTo
import app.event.handlers.WrittenMemoryState
import utils.DensityUtils2
import style.setBgColor
import style.setCornersBgColor

@Route(path = "/app/CheckAnswerActivity")
class CheckAnswerActivity : BaseActivity<ActivityCheckAnswerBinding>() {
    companion object {
        /**
         * Selected-index value at which the hint button closes the screen instead of opening the
         * other-memory sheet.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Route-injected module; the initializer listen stands until injection assigns a value, and
     * the value goes both to changeMemoryType and to the analytics module label.
     */
    @Autowired
    @JvmField
    var writtenMemoryType: WrittenMemoryType = WrittenMemoryType.listen

    /**
     * Route-injected section, passed together with the module to changeMemoryType.
     */
    @Autowired
    @JvmField
    var writtenMemoryPartType: WrittenMemoryPartType = WrittenMemoryPartType.section1

    /**
     * Activity-scoped view model; getViewModel hands this same instance to callers outside the
     * class.
     */
    val vm by viewModels<WrittenMemoryCheckViewModel>()
    fun getViewModel() = vm

    override fun initView() {
        val cancelSearchTextView = binding.cancelSearchTextView
        cancelSearchTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared by every handler, so a recent click anywhere
            // blocks this one too: with a recorded click at 1000 ms, a tap at 1250 ms is dropped,
            // while one at 1301 ms passes and becomes the new timestamp.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelSearchTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                finish()
            }
        }
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                // Only the keyboard's search action adds the trimmed text and returns true to
                // consume the action; any other action returns false, so the editor's default
                // handling runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    vm.addKeyword(binding.searchEditText.text.toString().trim())
                    true
                }
                else -> {
                    false
                }
            }
        }
        val hintWriteOrSeeTextView = binding.hintWriteOrSeeTextView
        hintWriteOrSeeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || hintWriteOrSeeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null selected index does not equal DEFAULT_INDEX, so it falls through to
                // opening the sheet.
                val memoryNumber: Int? = vm.selectedIndex.value
                if (memoryNumber == DEFAULT_INDEX) {
                    finish()
                    return@setOnClickListener
                }
                // Otherwise opens the other-memory sheet, keyed by the view model's exam date
                // text.
                val seeOtherFragment = SeeOtherMemoryFragment()
                seeOtherFragment.keyword = vm.examDateText
                seeOtherFragment.show(supportFragmentManager, "")
            }
        }
    }

    override fun initData() {
        binding.searchLinearLayout.setBgColor(
            backgroundColor = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(14f)
        )

        // The hot-search panel rounds only its top-right and bottom-left corners by 16 dp, and the
        // bottom panel rounds the opposite pair, so the two shapes mirror each other.
        binding.hotSearchLinearLayout.setCornersBgColor(
            backgroundColor = Color.parseColor("#ffffff"),
            topLeftRadius = DensityUtils2.dp2px(0f),
            topRightRadius = DensityUtils2.dp2px(16f),
            bottomRightRadius = DensityUtils2.dp2px(0f),
            bottomLeftRadius = DensityUtils2.dp2px(16f)
        )

        binding.bottomConstraintLayout.setCornersBgColor(
            backgroundColor = Color.parseColor("#ffffff"),
            topLeftRadius = DensityUtils2.dp2px(16f),
            topRightRadius = DensityUtils2.dp2px(0f),
            bottomRightRadius = DensityUtils2.dp2px(16f),
            bottomLeftRadius = DensityUtils2.dp2px(0f)
        )

        // All three lists scroll horizontally; the hot and applied keyword lists share one spacing
        // decoration, and the result list uses a wider one.
        binding.hotSearchRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hotSearchRecyclerView.addItemDecoration(HotWordItemDecoration())
        binding.hotSearchRecyclerView.adapter = HotWordAdapter()

        binding.searchWordsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.searchWordsRecyclerView.addItemDecoration(HotWordItemDecoration())
        binding.searchWordsRecyclerView.adapter = SearchKeyAdapter()

        binding.dradeZoRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dradeZoRecyclerView.addItemDecoration(DradeZoItemDecoration())
        binding.dradeZoRecyclerView.adapter = DradeZoAdapter()

        // Tells the view model which module and section to serve; the lists set up above display
        // whatever its streams then publish.
        vm.changeMemoryType(writtenMemoryType, writtenMemoryPartType)

        // Exam type and module map to fixed labels, with an empty string for any other value, and
        // a missing exam date is also reported as empty.
        val examTypeValue = when (WrittenMemoryState.examType) {
            ExamType.pager -> "纸考"
            ExamType.computer -> "机考"
            else -> ""
        }
        val examDateText = WrittenMemoryState.examDate?.format2String ?: ""
        val moduleText = when (writtenMemoryType) {
            WrittenMemoryType.listen -> "听力"
            WrittenMemoryType.read -> "阅读"
            WrittenMemoryType.written -> "写作"
            else -> ""
        }
        AnalyticsReporter.reportCheckAnswer(examTypeValue, examDateText, moduleText)
    }

    override fun initListener() {
        // Each subscription is collected in compositeDisposable so all of them are disposed
        // together; list streams trigger a full notifyDataSetChanged because the adapters read the
        // whole current value.
        vm.keywordHistory.subscribe {
            binding.hotSearchRecyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        vm.keywords.subscribe {
            binding.searchWordsRecyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // Maps view state to panel visibility: normal shows only the hot-search panel, the two
        // pre/no-data states hide both, and matchData or hasData shows only the result list.
        vm.viewState.subscribe {
            when (it) {
                CheckAnswerViewState.normal -> {
                    binding.hotSearchLinearLayout.visibility = View.VISIBLE
                    binding.dradeZoRecyclerView.visibility = View.GONE
                }
                CheckAnswerViewState.preDataDradezo, CheckAnswerViewState.noDataDradeZo -> {
                    binding.hotSearchLinearLayout.visibility = View.GONE
                    binding.dradeZoRecyclerView.visibility = View.GONE
                }
                CheckAnswerViewState.matchData, CheckAnswerViewState.hasData -> {
                    binding.hotSearchLinearLayout.visibility = View.GONE
                    binding.dradeZoRecyclerView.visibility = View.VISIBLE
                }
            }
        }.addTo(compositeDisposable)

        vm.selectedIndex.subscribe {
            // The hint button's text is the selected index itself.
            binding.hintWriteOrSeeTextView.text = "$it"
        }.addTo(compositeDisposable)

        vm.dradeZoList.subscribe {
            binding.dradeZoRecyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
    }

    /**
     * History chips; tapping one re-submits its keyword through addKeyword.
     */
    inner class HotWordAdapter : BaseAdapter() {
        override fun getItemCount() = vm.keywordHistory.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CheckAnswerHotWordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as CheckAnswerHotWordCell
            // Reads keywordHistory.value at bind time, the same value getItemCount sized the list
            // from.
            cell.setData(vm.keywordHistory.value[position])
            val rootView = cell.rootView
            rootView.setOnClickListener { view ->
                Tracker.onClick(view)
                // Ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Uses the position captured when this row was bound; each
                    // notifyDataSetChanged rebinds the row and replaces this listener.
                    vm.addKeyword(vm.keywordHistory.value[position])
                }
            }
        }
    }

    /**
     * Chips for the keywords currently applied; tapping one removes it by its position.
     */
    inner class SearchKeyAdapter : BaseAdapter() {
        override fun getItemCount() = vm.keywords.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CheckAnswerSearchWordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as CheckAnswerSearchWordCell
            cell.setData(vm.keywords.value[position])
            val rootView = cell.rootView
            rootView.setOnClickListener { view ->
                Tracker.onClick(view)
                // Ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.removeKeyword(position)
                }
            }
        }
    }

    /**
     * Result rows; tapping one adds that item's memoryTitle as a keyword.
     */
    inner class DradeZoAdapter : BaseAdapter() {
        override fun getItemCount() = vm.dradeZoList.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(DradeZoCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as DradeZoCell
            cell.setData(vm.dradeZoList.value[position])
            val rootView = cell.rootView
            rootView.setOnClickListener { view ->
                Tracker.onClick(view)
                // Ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.addKeyword(vm.dradeZoList.value[position].memoryTitle)
                }
            }
        }
    }

    /**
     * Each chip gets 8 dp on its right, and the item at layout position 0 also gets 16 dp on its
     * left, e.g. chip 0 has 16 dp before and 8 dp after, while chip 1 has only 8 dp after.
     */
    inner class HotWordItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtils2.dp2px(16f)
            }
        }
    }

    /**
     * Same scheme for the result cards, with a 12 dp right gap.
     */
    inner class DradeZoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = DensityUtils2.dp2px(12f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtils2.dp2px(16f)
            }
        }
    }
}
