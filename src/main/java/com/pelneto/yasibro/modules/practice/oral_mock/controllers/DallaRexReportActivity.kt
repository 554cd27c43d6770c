/*
 * Shows an oral mock-exam report. initData styles the page, sets up two lists that do not scroll
 * vertically, requests the report for reportId and publishes share data on the view model.
 * initListener binds the view model's streams to text views and list refreshes. initView wires
 * four click handlers: share, open the recording, show the scoring rules, and store the screenshot
 * size before sharing. initData reads reportId, so it must already hold the intent value by then,
 * or the default 0 is sent.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.bus.AppBus
import app.dallarex.DallaRexReportScreenshotSubscriber
import app.oral.cell.BandDescriptorsCell
import app.oral.cell.DetailedCorrectionCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import dialog.BottomDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import app.navigation.DallaRexResultNavigator as JumpEvent
import app.api.AppApiWork
import app.net.ExceptionConsumer
import share2.ShareType
import style.setCornerRadius
import style.setShadowShape
import util.DensityUtils
import utils.StatusBarUtils
import evdevel.DallaRexReportViewModel

@Route(path = "/app/DallaRexReportActivity")
class DallaRexReportActivity : BaseActivity<ActivityDallaRexReportBinding>() {

    /**
     * Set from the intent extra "reportId" by the injector class below; stays 0 when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var reportId = 0

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes; both adapters
     * read their rows straight from it.
     */
    val vm: DallaRexReportViewModel by viewModels()

    override fun initListener() {
        // Each text stream's value goes directly to its view; every disposable is kept in the
        // activity's compositeDisposable.
        compositeDisposable.add(vm.score.subscribe {
            binding.scoreTextView.text = it
        })
        compositeDisposable.add(vm.topics.subscribe {
            binding.topicsTextView.text = it
        })
        compositeDisposable.add(vm.questionCount.subscribe {
            binding.questionCountTextView.text = it
        })
        compositeDisposable.add(vm.systemAvgScore.subscribe {
            binding.systemAvgScoreTextView.text = it
        })
        compositeDisposable.add(vm.teacherScore.subscribe {
            binding.teacherScoreTextView.text = it
        })
        // Fluency and accuracy scores are not set as text here; each goes to a subscriber built
        // with this activity and 0.
        compositeDisposable.add(vm.fluencyScores.subscribe(DallaRexReportScreenshotSubscriber(this, 0)))
        compositeDisposable.add(vm.accuracyScores.subscribe(DallaRexReportScreenshotSubscriber(this, 0)))
        // Lists are never copied into the adapters: they read vm's current values, so each
        // emission triggers a full rebind.
        compositeDisposable.add(vm.bandDescriptorsList.subscribe {
            binding.bandDescriptorsRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.detailedCorrectionList.subscribe {
            binding.detailedCorrectionRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.comprehensiveAdviceText.subscribe {
            // The advice is parsed as HTML, so its tags become styled spans rather than literal
            // text.
            binding.comprehensiveAdviceTextView.text = Html.fromHtml(it)
        })
    }

    override fun initView() {
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce shared app-wide through AppApplication.lastClickTime: a click at 1000 ms
            // after any guarded click at 800 ms is dropped. A Checkable view always passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.shareVM.share()
            }
        }
        val questionInfoConstraintLayout = binding.questionInfoConstraintLayout
        questionInfoConstraintLayout.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || questionInfoConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A missing or non-numeric recordingId becomes null and the jump is skipped, as it
                // is when serviceType is null.
                val recordingId = vm.report?.recordingId?.toIntOrNull()
                if (vm.report?.serviceType != null && recordingId != null) {
                    // No activity is started here; the event carries 3, the recording id and true,
                    // and the navigation is left to whatever handles it on the bus.
                    AppBus.post(JumpEvent(3, recordingId, true))
                }
            }
        }
        val helpImageView = binding.helpImageView
        helpImageView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || helpImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Shows the scoring-rules text in a bottom dialog with a single dismiss button.
                BottomDialogFragment.show(
                    "得分规则",
                    "四个单选项均为整分制，无半分。\n\n口语总分为四个单项的平均分，若平均分的小数为0.25分和0.75，则口语总分将分别降至上一个整分或半分，如平均分为6.25和6.75对应的总分为6分和6.5分\n\n此计算规则参考数位雅思口语考官评分经验",
                    "我知道了"
                )
            }
        }
        val downloadFrameLayout = binding.downloadFrameLayout
        downloadFrameLayout.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || downloadFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // 要权限
                val disposable = RxPermissions(this).request(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe {
                    // Runs on each permission emission. It stores the screenshot view's laid-out
                    // width and height on the view model just before share(), so the size is read
                    // at click time.
                    vm.apply {
                        width = binding.resultScreenshot.width
                        height = binding.resultScreenshot.height
                        shareVM.share()
                    }
                }
                // Kept in the activity's container so a pending permission request is disposed
                // with the other subscriptions.
                compositeDisposable.add(disposable)
            }
        }
    }

    override fun initData() {
        // Colour 0 is fully transparent in ARGB.
        StatusBarUtils.setStatusBarColor(this, 0)
        binding.baseNavigationView.applyStyle()
        binding.comprehensiveAdviceTextView.setCornerRadius(
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(12f)
        )
        binding.bandScoreBottomBackConstraintLayout.setShadowShape(
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp2px(13f),
            DensityUtils.dp2px(2f),
            Color.parseColor("#E8F0FE")
        )
        // The leading 96 is the alpha byte, so the download button's background is partly
        // transparent.
        binding.downloadFrameLayout.setCornerRadius(
            Color.parseColor("#9637457A"),
            DensityUtils.dp2px(18f)
        )

        // Vertical scrolling is switched off on this list's layout manager. The corrections list
        // below gets the same setup.
        binding.bandDescriptorsRecyclerView.layoutManager = CustomLinearLayoutManager(this).apply {
            verticalScrollEnabled = false
        }
        binding.bandDescriptorsRecyclerView.addItemDecoration(BandItemDecoration())
        // If a list emits before this line, the safe call in initListener skips the refresh.
        // Nothing is lost, because getItemCount reads the latest value once the adapter is
        // attached.
        binding.bandDescriptorsRecyclerView.adapter = BandDescriptorAdapter()

        binding.detailedCorrectionRecyclerView.layoutManager = CustomLinearLayoutManager(this).apply {
            verticalScrollEnabled = false
        }
        binding.detailedCorrectionRecyclerView.addItemDecoration(CorrectionItemDecoration())
        binding.detailedCorrectionRecyclerView.adapter = CorrectionAdapter()

        val viewModel = vm
        // Copied onto the view model before the request and share setup read it from there.
        viewModel.reportId = reportId
        // The request is held by the view model's own container, not the activity's. Results go to
        // ResultConsumer with the view model and 1; errors go to ExceptionConsumer.
        val reportDisposable = AppApiWork.dallaRexReport(reportId)
            .subscribe(evdevel.ResultConsumer(viewModel, 1), ExceptionConsumer())
        viewModel.compositeDisposable.add(reportDisposable)
        // Share data is published at once with the id as a string, without waiting for the report
        // response.
        viewModel.reportId?.let { id ->
            // 创建分享需要的
            viewModel.shareVM.publishShare(
                ShareType.dallaRex,
                id.toString(),
                0,
                null,
                "戳备考小助手，马上知道自己的雅思口语分数！还可以获取详细分析报告",
                null,
                "https://static.app.example/uploads/pic/share3.png"
            )
            // Subscribes to shareVM.data without handling its values; the disposable stays on the
            // view model.
            viewModel.compositeDisposable.add(viewModel.shareVM.data.subscribe { })
        }
    }

    /**
     * Row count and data come from vm.bandDescriptorsList at call time. Each element is cast to
     * ScoreDescriptionsBean, so any other type throws ClassCastException on bind.
     */
    inner class BandDescriptorAdapter : BaseAdapter() {
        override fun getItemCount() = vm.bandDescriptorsList.value.count()

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val v = holder.itemView as BandDescriptorsCell
            // This vm is the cell's own view model and shadows the activity's, hence the qualified
            // this@DallaRexReportActivity below.
            val vm = v.vm
            vm.scoreDescription = this@DallaRexReportActivity.vm.bandDescriptorsList.value[position] as ScoreDescriptionsBean
            // Called after the field is set, so the cell refreshes from the new row.
            vm.publishFields()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(BandDescriptorsCell(parent.context))
        }
    }

    /**
     * Same pattern as BandDescriptorAdapter over vm.detailedCorrectionList, with each element cast
     * to AdviceVOBean.
     */
    inner class CorrectionAdapter : BaseAdapter() {
        override fun getItemCount() = vm.detailedCorrectionList.value.count()

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val v = holder.itemView as DetailedCorrectionCell
            val vm = v.vm
            vm.advice = this@DallaRexReportActivity.vm.detailedCorrectionList.value[position] as AdviceVOBean
            vm.publishFields()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(DetailedCorrectionCell(parent.context))
        }
    }

    /**
     * Adds 8 dp on both sides and 12 dp above each row. The row at position 0 gets 0 dp, so the
     * list starts flush with its container.
     */
    inner class BandItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils.dp2px(8f)
            outRect.right = DensityUtils.dp2px(8f)
            outRect.top = DensityUtils.dp2px(12f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(0f)
            }
        }
    }

    /**
     * Same spacing as BandItemDecoration: 8 dp on the sides, 12 dp between rows, none above
     * position 0.
     */
    inner class CorrectionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils.dp2px(8f)
            outRect.right = DensityUtils.dp2px(8f)
            outRect.top = DensityUtils.dp2px(12f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(0f)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
