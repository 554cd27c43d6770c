/*
 * Runs the oral mock exam home screen: two entry images store the chosen mock type in
 * DallaRexHolder and post a DallaRexPrepareRoute(0) on AppBus, and a list shows past records from
 * DallaRexRecordListViewModel. The view model's records stream drives both the adapter, which
 * reads the current list on every bind, and the empty hint; its finishLoadMore and
 * finishNoMoreData streams stop the refresh layout's spinners. Records reload on every resume,
 * after any DallaRexReportDialog event, and on pull to refresh, while load-more asks for more. A
 * pending-submit flag set elsewhere makes the next resume show a one-time bottom dialog.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDallaRexMainBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType
import app.bus.AppBus
import account.UmengAnalytics
import app.oral.cell.DallaRexRecordCell
import app.dallarex.DallaRexReportDialog
import dialog.BottomDialogFragment
import app.navigation.DallaRexPrepareRoute as BusEvent
import dallarex.DallaRexHolder
import evdevel.DallaRexRecordListViewModel
import app.common.AppUtils
import style.ViewStyler
import ui.base.BaseActivity
import ui.base.BaseAdapter
import utils.DensityUtils2
import utils.SpanTextBuilder

@Route(path = "/app/DallaRexMainActivity")
class DallaRexMainActivity : BaseActivity<ActivityDallaRexMainBinding>() {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val defaultFlag = false
        const val DEFAULT_FLAG = false
        /**
         * Only read in onResume, which clears it before showing the dialog, so each setting
         * produces one dialog at most.
         */
        @JvmField
        var submitSuccessPending = false
        /** Set by app.order.CheckoutViewModel after a mock upgrade is bought; the screen reloads on every resume. */
        @JvmField
        var needRefresh = false
    }

    val viewModel by viewModels<DallaRexRecordListViewModel>()

    /**
     * Item count and binding read records.value with !!, so the records stream must already hold a
     * list whenever the RecyclerView asks for items; notifyDataSetChanged on every emission keeps
     * the rows in step.
     */
    inner class RecordAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.records.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Every row is a DallaRexRecordCell, which onBindViewHolder casts itemView back to
            // before handing it its record.
            return BaseAdapter.ViewHolder(DallaRexRecordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as DallaRexRecordCell).vm.record = viewModel.records.value!![position]
        }
    }

    override fun initListener() {
        compositeDisposable.add(DallaRexReportDialog.events.subscribe {
            viewModel.loadRecords()
        })

        // skip(1) ignores the first emitted list, so only later results toggle the hint: an empty
        // list shows it and any non-empty list hides it.
        compositeDisposable.add(viewModel.records.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.hintTextView.visibility = View.VISIBLE
            } else {
                binding.hintTextView.visibility = View.GONE
            }
        })

        // Unlike the hint, this has no skip, and adapter?. quietly does nothing if the adapter is
        // not yet set.
        compositeDisposable.add(viewModel.records.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Both spinners are stopped on the same signal because either a pull to refresh or a
        // load-more may have started the request.
        compositeDisposable.add(viewModel.finishLoadMore
            .subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            })

        compositeDisposable.add(viewModel.finishNoMoreData
            .subscribe {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            })
    }

    override fun initView() {
        // Clicks within 300 ms of the previous one are ignored
        val mock5minImageView = binding.mock5minImageView
        // lastClickTime is shared app-wide and only updated on accepted clicks; e.g. with an
        // accepted click at 1000 ms, a click at 1200 ms is dropped (200 ≤ 300) but one at 1400 ms
        // passes, since the stored time is still 1000.
        mock5minImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || mock5minImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // mockType has to be stored before the event is posted, because
                // DallaRexPrepareActivity reads DallaRexHolder.mockType in its initData to choose
                // its subtitle.
                DallaRexHolder.mockType = DallaRexType.mock5min
                AppBus.post(BusEvent(0))
            }
        }
        val mock15minImageView = binding.mock15minImageView
        mock15minImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || mock15minImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                DallaRexHolder.mockType = DallaRexType.mock15min
                AppBus.post(BusEvent(0))
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadRecords()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("口语真题模考")
        ViewStyler.applyStyle(
            binding.hintTextView,
            bgColor = Color.parseColor("#FFFFFF"),
            cornerRadius = DensityUtils2.dpToPx(8F),
            strokeWidth = DensityUtils2.dpToPx(1F),
            strokeColor = Color.parseColor("#16000000")
        )
        // Three segments are built, each begun by commit() and then given type 0 and its text;
        // only the middle segment sets a color.
        binding.mock5minFixTextView.text = SpanTextBuilder()
            .apply {
                commit()
                type = 0
                text = "5分钟"

                commit()
                type = 0
                text = "快速"
                // color resource id
                color = AppUtils.getColorCompat(R.color.record_state_accent)

                commit()
                type = 0
                text = "模考"
            }.build()
        binding.mock15minFixTextView.text = SpanTextBuilder()
            .apply {
                commit()
                type = 0
                text = "15分钟"

                commit()
                type = 0
                text = "完整版"
                color = Color.parseColor("#FFB55A")

                commit()
                type = 0
                text = "模考"
            }.build()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = RecordAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one and returning from the mock flow, so the
        // list also reloads after a mock is finished.
        viewModel.loadRecords()

        // The flag is cleared before the dialog is shown, so a later resume cannot show it again;
        // the callback reports an analytics click and then calls DallaRexHolder.loadCorpus().
        if (submitSuccessPending) {
            submitSuccessPending = false
            BottomDialogFragment.show(
                "提交成功",
                "外教老师正在紧张批改\n添加小助手第一时间获取批改报告",
                "去添加",
                true,
                {
                    UmengAnalytics.reportClickMainFunction("提交成功弹框去添加")
                    DallaRexHolder.loadCorpus()
                }
            )
        }
    }
}
