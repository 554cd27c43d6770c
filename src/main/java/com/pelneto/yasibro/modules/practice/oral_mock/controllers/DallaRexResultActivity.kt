/*
 * Shows the results of an oral mock paper: three lists of per-question cells for parts 1 to 3, the
 * question count, the time spent, and a state button that requests, awaits or opens a correction
 * report. The ARouter-autowired fields feed initData, which builds the lists, passes type and
 * paper id to the view model and calls getData. initListener subscribes to the view model's
 * streams and pushes each emission into text views or adapters. All activity subscriptions go into
 * compositeDisposable, and the adapters read the view model's current list values directly.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import dialog.BottomDialogFragment as TipDialog
import analytics.Analytics
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.oral.cell.DallaRexResultCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import app.dallarex.DallaRexReportDialog as DallaRexGetReportDialogFragment
import app.callbacks.Router as AppRouter
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.SchedulersUnPackTransform
import evdevel.DallaRexQuestionListViewModel
import app.common.AppUtils as ResUtils
import app.navigation.DallaRexReportRoute
import style.setCornerRadius as setTextStyle
import utils.DensityUtils2
import utils.StatusBarUtils

@Route(path = "/app/DallaRexResultActivity")
class DallaRexResultActivity : BaseActivity<ActivityDallaRexResultBinding>() {

    /**
     * Copied into viewModel.curPage by initData; DEFAULT_VALUE (0) when the route supplies
     * nothing.
     */
    @Autowired
    @JvmField
    var type = DEFAULT_VALUE

    /**
     * Copied into viewModel.curQuestionIndex by initData before the first load.
     */
    @Autowired
    @JvmField
    var oralPaperId = DEFAULT_VALUE

    /**
     * When true, initData sets the state button to GONE, so none of its click branches can run.
     */
    @Autowired
    @JvmField
    var hiddenStateButton = false

    /**
     * Any event from the report dialog reloads the data, so the state label and the button's
     * branch follow the new record state.
     */
    override fun initListener() {
        compositeDisposable.add(
            DallaRexGetReportDialogFragment.events.subscribe {
                viewModel.getData()
            }
        )

        compositeDisposable.add(
            viewModel.questionCount.subscribe {
                binding.questionCountTextView.text = it
            }
        )

        compositeDisposable.add(
            viewModel.spendTime.subscribe {
                binding.spendTimeTextView.text = it
            }
        )

        // Emissions only trigger notifyDataSetChanged; the adapter re-reads part1List.value
        // itself, so every emission rebinds the whole list.
        compositeDisposable.add(
            viewModel.part1List.subscribe {
                binding.part1RecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        compositeDisposable.add(
            viewModel.part2List.subscribe {
                binding.part2RecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        compositeDisposable.add(
            viewModel.part3List.subscribe {
                binding.part3RecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        // normal, unfinish and cancel all show the "get report" label, finished shows "view
        // report", waitModify shows "correcting"; any other state leaves the previous label in
        // place.
        compositeDisposable.add(
            viewModel.state.subscribe {
                when (it) {
                    DallaRexRecordState.normal -> {
                        binding.stateTextView.text = "获取批改报告"
                    }
                    DallaRexRecordState.unfinish -> {
                        binding.stateTextView.text = "获取批改报告"
                    }
                    DallaRexRecordState.finished -> {
                        binding.stateTextView.text = "查看批改报告"
                    }
                    DallaRexRecordState.cancel -> {
                        binding.stateTextView.text = "获取批改报告"
                    }
                    DallaRexRecordState.waitModify -> {
                        binding.stateTextView.text = "批改中"
                    }
                    else -> {
                    }
                }
            }
        )

    }

    override fun initView() {
        val stateTextView = binding.stateTextView
        stateTextView.setOnClickListener {
            // ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms window uses the app-wide AppApplication.lastClickTime, so a recent click
            // elsewhere also blocks this one; a Checkable view skips the check. Example: last
            // click at 1000 ms, click at 1250 ms gives 250, which is ignored; a click at 1301 ms
            // passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || stateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                Analytics.pendingEvent = null
                // No score and no report id sends the report request and reloads on success; no
                // score but a report id shows the assistant tip; a score opens the report page.
                if (vm.totalBean?.reportScore == null) {
                    if (vm.totalBean?.reportId == null) {
                        val disposable = AppApiWork.api.getOralPaperReport()
                            .compose(SchedulersUnPackTransform())
                            .subscribe({ vm.getData() }, ExceptionConsumer())
                        // Held by the view model's disposable rather than the activity's, so the
                        // request is tied to the view model's lifetime.
                        vm.compositeDisposable.add(disposable)
                    } else {
                        TipDialog.show(
                            "提示",
                            "联系小助手第一时间获取批改报告",
                            "立即添加",
                            true
                        ) { }
                    }
                } else {
                    // Relies on reportId being set whenever reportScore is; a null reportId throws
                    // at this line.
                    val reportId = vm.totalBean!!.reportId!!
                    AppRouter.navigate(DallaRexReportRoute(reportId))
                }
            }
        }
    }

    /**
     * Layout managers and adapters are attached before getData, so the list emissions it triggers
     * have adapters to notify.
     */
    override fun initData() {
        StatusBarUtils.setStatusBarColor(
            this,
            Color.TRANSPARENT
        )

        binding.baseNavigationView.setDefaultStyle()

        binding.myAnswerFixTextView.setTextStyle(
            ResUtils.getColorCompat(R.color.gray_85),
            DensityUtils2.dpToPx(8f)
        )

        // Vertical scrolling of each part list is turned off on its layout manager.
        binding.part1RecyclerView.layoutManager =
            CustomLinearLayoutManager(this).apply {
                verticalScrollEnabled = false
            }
        binding.part1RecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.part1RecyclerView.adapter = PartOneAdapter()

        binding.part2RecyclerView.layoutManager =
            CustomLinearLayoutManager(this).apply {
                verticalScrollEnabled = false
            }
        binding.part2RecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.part2RecyclerView.adapter = PartTwoAdapter()

        binding.part3RecyclerView.layoutManager =
            CustomLinearLayoutManager(this).apply {
                verticalScrollEnabled = false
            }
        binding.part3RecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.part3RecyclerView.adapter = PartThreeAdapter()

        if (hiddenStateButton) {
            binding.stateTextView.visibility = View.GONE
        } else {
            binding.stateTextView.visibility = View.VISIBLE
        }

        // Both values are set before getData is called.
        viewModel.curPage = type
        viewModel.curQuestionIndex = oralPaperId
        viewModel.getData()
    }


    /**
     * Every item gets a 16 dp top gap, the first gets 10 dp instead, and the last also gets a 20
     * dp bottom gap. Example with three items: position 0 top 10, position 1 top 16, position 2
     * top 16 and bottom 20; a single item gets top 10 and bottom 20.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = DensityUtils2.dpToPx(16f)
            if (parent.getChildLayoutPosition(view) == DEFAULT_VALUE) {
                outRect.top = DensityUtils2.dpToPx(10f)//第一个间距
            }
            // With no adapter the count falls back to 0, so the target is -1 and no position
            // matches.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dpToPx(20f)//最后一个间距
            }
        }
    }

    /**
     * Resets the shared player when the screen is paused, so playback does not continue off
     * screen.
     */
    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

    /**
     * The three adapters differ only in the list they read; each creates a DallaRexResultCell and
     * binds it by assigning the question at that position to the cell's vm.
     */
    inner class PartOneAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.part1List.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(DallaRexResultCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder
            (holder.itemView as DallaRexResultCell).vm.question = viewModel.part1List.value[position]
        }
    }

    inner class PartTwoAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.part2List.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(DallaRexResultCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder
            (holder.itemView as DallaRexResultCell).vm.question = viewModel.part2List.value[position]
        }
    }

    inner class PartThreeAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.part3List.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(DallaRexResultCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder
            (holder.itemView as DallaRexResultCell).vm.question = viewModel.part3List.value[position]
        }
    }

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: DallaRexQuestionListViewModel by viewModels()

    companion object {
        // Default for type and oralPaperId, and also used as the first adapter position in
        // SpacingItemDecoration.
        const val DEFAULT_VALUE = 0
    }

    /** Case numbers of the record states (the order of DallaRexRecordCell's when), read by app.dallarex.DallaRexResultConsumer. */
    object RecordStateMap {
        /**
         * Indexed by state ordinal: for example stateMap[finished.ordinal] is 3; any state not
         * assigned below keeps 0.
         */
        @JvmField
        val stateMap = IntArray(DallaRexRecordState.values().size).also {
            it[DallaRexRecordState.unfinish.ordinal] = 1
            it[DallaRexRecordState.waitModify.ordinal] = 2
            it[DallaRexRecordState.finished.ordinal] = 3
            it[DallaRexRecordState.cancel.ordinal] = 4
            it[DallaRexRecordState.normal.ordinal] = 5
        }
    }

}
