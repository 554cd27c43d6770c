/*
 * Shows the scored report for the recording whose reportId arrives through ARouter. initData
 * styles the dark screen, sets up the correction list, loads the detail through RetrofitClient
 * into the view model and publishes share content. initListener subscribes consumers to the view
 * model's streams and keeps them in the activity's compositeDisposable. initView wires throttled
 * clicks that share, post routes on the bus, show the scoring rules or request storage
 * permissions. ZenraRoPlayerManager is reset whenever the screen pauses or is destroyed.
 */
package com.pelneto.yasibro.modules.practice.oral_review.controllers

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
import app.bus.AppBus as RouteBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import com.tbruyelle.rxpermissions3.RxPermissions
import app.subscribers.EventDispatchConsumer
import dialog.BottomDialogFragment
import viewmodel.CountdownTimer as SwitchConsumer
import io.reactivex.rxjava3.kotlin.addTo
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import evdevel.ResultConsumer
import app.oral.cell.DetailedCorrectionCell
import app.elrino.choose.ReviewAvatarConsumer
import app.elrino.choose.ReviewCorrectionConsumer
import app.elrino.choose.ReviewScoreConsumer
import oral.review.model.DallaRexViewModel
import app.navigation.DallaRexResultNavigator as OralPracticeRoute
import app.navigation.TeacherAppraiseRoute
import share2.ShareType
import style.ViewStyler
import unnamed.RxHelper
import utils.dp
import utils.StatusBarUtils

@Route(path = "/app/ElriNoReportActivity")
class ElriNoReportActivity : BaseActivity<ActivityElriNoReportBinding>() {
    @JvmField
    @Autowired
    var reportId = defaultReportId

    /**
     * The view model is scoped to this activity, so it outlives configuration changes such as
     * rotation.
     */
    val vm by viewModels<DallaRexViewModel>()

    override fun initListener() {
        // The same consumer classes are reused for different streams with different int arguments,
        // for example ReviewScoreConsumer with 0 for score and with 1 for teacherScore.
        vm.score.subscribe(ReviewScoreConsumer(this, 0)).addTo(compositeDisposable)
        vm.topics.subscribe(ReviewCorrectionConsumer(this, 0)).addTo(compositeDisposable)
        vm.userAvatar.subscribe(ReviewAvatarConsumer(this, 0))
            .addTo(compositeDisposable)
        vm.oralPracticeBean.subscribe(SwitchConsumer(this, 19))
            .addTo(compositeDisposable)
        vm.systemAvgScore.subscribe(ResultConsumer(this, 8))
            .addTo(compositeDisposable)
        vm.teacherScore.subscribe(ReviewScoreConsumer(this, 1))
            .addTo(compositeDisposable)
        vm.correctionList.subscribe(ReviewCorrectionConsumer(this, 1))
            .addTo(compositeDisposable)
    }

    override fun initView() {
        // Each listener ignores clicks within 300 ms of the last accepted click
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is shared app-wide through AppApplication.lastClickTime, so a
            // click on any throttled view also blocks the others. For example, after a click at
            // t=1000 a click at t=1250 is ignored (250 ≤ 300), and one at t=1301 goes through.
            // Checkable views skip the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.shareVM.share()
            }
        }

        val questionInfoConstraintLayout = binding.questionInfoConstraintLayout
        questionInfoConstraintLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || questionInfoConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A recordingId that is not numeric, such as "abc", becomes null. The click then
                // does nothing, as it also does when serviceType is missing.
                val questionId = vm.report?.recordingId?.toIntOrNull()
                val serviceId = vm.report?.serviceType
                if (questionId != null && serviceId != null) {
                    RouteBus.post(OralPracticeRoute(3, questionId, true))
                }
            }
        }

        val appraiseTextView = binding.appraiseTextView
        appraiseTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || appraiseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // totalScore is truncated by toInt before it is posted, and nothing is posted
                // while it is null.
                vm.totalScore?.let { RouteBus.post(TeacherAppraiseRoute(it.toInt(), false)) }
            }
        }

        val helpImageView = binding.helpImageView
        helpImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || helpImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The dialog explains that the total is the mean of four whole-number sub-scores,
                // with means ending in .25 or .75 lowered. For example, 6.25 gives 6 and 6.75
                // gives 6.5.
                BottomDialogFragment.show(
                    title = "得分规则",
                    content = "四个单选项均为整分制，无半分。\n\n口语总分为四个单项的平均分，若平均分的小数为0.25分和0.75，则口语总分将分别降至上一个整分或半分，如平均分为6.25和6.75对应的总分为6分和6.5分\n\n此计算规则参考数位雅思口语考官评分经验",
                    bottomText = "我知道了"
                )
            }
        }

        val downloadFrameLayout = binding.downloadFrameLayout
        downloadFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || downloadFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Both storage permissions are requested together and the result goes to
                // ReviewAvatarConsumer with 1. The subscription is held in the activity's
                // compositeDisposable.
                RxPermissions(this)
                    .request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .subscribe(ReviewAvatarConsumer(this, 1))
                    .addTo(compositeDisposable)
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBar(this, 0)
        // A white back icon is used on this dark screen.
        binding.baseNavigationView.binding.baseNavBackImageButton.setImageResource(R.drawable.ic_nav_back_white)


        binding.oralRecordAudioCell.publicBackgroundColor = Color.parseColor("#1D1D1D")
        binding.oralRecordAudioCell.publicDurationColor = Color.parseColor("#B5B6BA")

        ViewStyler.roundedBackground(
            binding.questionInfoConstraintLayout,
            Color.parseColor("#32363E"),
            16f.dp
        )

        ViewStyler.roundedBorder(
            binding.bandScoreBottomBackConstraintLayout,
            Color.parseColor("#14000000"),
            16f.dp,
            1f.dp,
            Color.parseColor("#14ffffff")
        )
        ViewStyler.roundedBackground(
            binding.downloadFrameLayout,
            Color.parseColor("#b2333643"),
            18f.dp
        )


        val linearLayoutManager = CustomLinearLayoutManager(this)
        // The list never scrolls vertically on its own.
        linearLayoutManager.verticalScrollEnabled = false
        binding.correctionRecyclerView.layoutManager = linearLayoutManager
        binding.correctionRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.correctionRecyclerView.adapter = CorrectionAdapter()

        // Load the report and prepare the share content for it
        vm.totalScore = reportId
        // Success goes to SwitchConsumer with the view model and 20, and errors go to
        // ExceptionConsumer. The disposable belongs to vm.compositeDisposable, so the request
        // follows the view model's lifetime rather than the activity's.
        RxHelper.schedulersUnPack(
            RetrofitClient.api.getElriNoDetail(reportId),
            "RetrofitClient.api.oralM\u2026edulersUnPackTransform())"
        ).subscribe(SwitchConsumer(vm, 20), ExceptionConsumer())
            .addTo(vm.compositeDisposable)

        // totalScore holds the value assigned from reportId just above. Truncated to Int and
        // turned into a string, it becomes the share id, so a value of 42 gives "42".
        vm.totalScore?.toInt()?.let {
            vm.shareVM.publishShare(
                ShareType.elriNo,
                it.toString(),
                0,
                null,
                "戳示例App，马上知道自己的雅思口语分数！还可以获取详细分析报告",
                null,
                "https://static.example/uploads/pic/share2.png"
            )
            // This subscription is also tied to the view model's compositeDisposable.
            vm.shareVM.data.subscribe(EventDispatchConsumer.shareNullCheck2)
                .addTo(vm.compositeDisposable)
        }
    }

    /**
     * The adapter reads vm.correctionList.value on every call instead of keeping a copy. If that
     * list changes, the adapter must be notified before the next bind, or positions can fall out
     * of range.
     */
    inner class CorrectionAdapter() : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.correctionList.value.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(DetailedCorrectionCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as DetailedCorrectionCell
            // advice must be set before publishFields so that the cell publishes the item for this
            // position rather than a recycled one.
            itemView.vm.advice = vm.correctionList.value.get(position)
            itemView.vm.publishFields()
        }
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets 8dp side margins and a 12dp gap above it, except the first row
            // (layout position 0), whose top gap is 0.
            outRect.left = 8f.dp
            outRect.right = 8f.dp
            outRect.top = 12f.dp
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0f.dp
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here as well as in onPause stops playback whenever the screen is left.
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

    companion object {
        /**
         * This is the fallback report id used when navigation supplies none.
         */
        const val defaultReportId = 0
    }
}
