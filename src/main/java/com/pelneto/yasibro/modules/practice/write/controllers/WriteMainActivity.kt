/*
 * Hosts the writing-practice screen: a header of practice stats, filters and shortcuts above a
 * two-page pager of essay lists. Stat streams from the view model and the notification manager are
 * subscribed in initListener, and each feeds a consumer that receives this activity. Header views
 * get click handlers in initView; these share one app-wide debounce timestamp, and most of them
 * also report an analytics label. initData styles the views, builds the pager and tabs, and stores
 * the time the screen was entered.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityWriteMainBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.google.android.material.tabs.TabLayoutMediator
import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import app.callbacks.Router
import app.config.SystemPrefs
import datepicker.DatePickerBottomDialog
import app.galnovel.synolor.AppBarOffsetListener
import app.navigation.RankRoute
import app.practice.write.PracticeStatsViewModel
import app.practice.write.UpdateExamDateAction
import app.practice.write.UpdatePermissionsFunction
import app.practice.write.WritePracticeStateHandler
import app.readdetail.ResultDispatcher as ReadDetailResultDispatcher
import app.rx.consumers.ConsumerDispatcher
import app.targetscore.TargetScoreDialog
import app.write.listeners.WriteBigFragment
import app.write.listeners.WriteMainStateConsumer
import app.write.listeners.WriteMainTitleConsumer
import app.write.listeners.WriteSmallFragment
import bottomsheet.HcpBottomSheetDialog
import style.roundedSolid
import style.setCornersBackground as topRoundedSolid
import evdevel.AiMainItemCellHolder as ResultDispatcher
import unnamed.MessageBuilder
import ui.base.BaseActivity
import ui.base.BaseFragment
import utils.DensityUtils2
import utils.SpanTextBuilder

@Route(path = "/app/WriteMainActivity")
class WriteMainActivity : BaseActivity<ActivityWriteMainBinding>() {
    /**
     * Obtained through the viewModels() delegate, so the same instance outlives configuration
     * changes; the click handlers, dialogs and subscriptions all act on it.
     */
    val vm: PracticeStatsViewModel by viewModels()
    @JvmField var practiceFragment = WriteBigFragment()
    @JvmField var rankingFragment = WriteSmallFragment()
    /**
     * Pager order follows this list: practiceFragment is page 0 and rankingFragment is page 1. The
     * adapter returns these same instances rather than building new ones.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>(
        practiceFragment,
        rankingFragment
    )

    companion object {
        // Used both as the argument to setTabMode and as the tab index passed to setTitles.
        const val DEFAULT_TAB: Int = 0
    }

    /**
     * Every subscription is added to compositeDisposable, so it is released with that container.
     * Each consumer gets this activity and a numeric selector, and the selector decides how that
     * consumer handles the stream.
     */
    override fun initListener() {
        compositeDisposable.add(AppNotificationManager.firstLaunchState.subscribe(WriteMainTitleConsumer(this, 0)))

        compositeDisposable.add(AppNotificationManager.hasUnreadCommentState.subscribe(WriteMainStateConsumer(this, 0)))

        compositeDisposable.add(vm.examDistance.subscribe(ResultDispatcher(this, 28)))

        compositeDisposable.add(vm.targetScore.subscribe(ConsumerDispatcher(this, 17)))

        compositeDisposable.add(vm.practicedCount.subscribe(ReadDetailResultDispatcher(this, 12)))

        compositeDisposable.add(vm.writePracticeState.subscribe(WriteMainTitleConsumer(this, 1)))

        // skip(1) drops the first writePracticeState emission here. The title consumer above still
        // handles it, so the state consumer reacts only to later changes.
        compositeDisposable.add(
            vm.writePracticeState.skip(1)
                .subscribe(WriteMainStateConsumer(this, 1))
        )
    }

    override fun initView() {
        binding.usersPracticeCountTextView.setOnClickListener {
            // Ignore clicks within 300 ms of the last one, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared by every handler in the app. A click at
            // t=1000 on one button followed by one at t=1250 on another is dropped (250 is not
            // above 300), and so is a gap of exactly 300.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UserSession.requireLogin(RankRoute(2))
                UmengAnalytics.reportClickMainFunction3("写作页排行榜")
            }
        }
        binding.searchImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A blank token counts as logged out.
                if (UserSession.token.isBlank()) {
                    // Opening login only when it is not already on top keeps repeated taps from
                    // stacking a second login screen. The analytics event below is sent in both
                    // branches.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/WriteSearchActivity")
                }
                UmengAnalytics.reportClickMainFunction3("写作页搜索按钮")
            }
        }
        binding.writeCorretTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Opens the purchase flow for the writeReview catalog, passing a source label that
                // identifies this button.
                MessageBuilder.toProductItemPurchaseActivity(
                    ProductCatalogType.writeReview,
                    "",
                    "写作练习列表写作批改按钮",
                    -1,
                    UserSession
                )
                UmengAnalytics.reportClickMainFunction3("写作页写作批改")
            }
        }
        binding.examDistanceLinearLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The picked date goes to UpdateExamDateAction, which wraps vm.
                DatePickerBottomDialog.show("选择考试时间", true, UpdateExamDateAction(vm))
                UmengAnalytics.reportClickMainFunction3("写作页距离考试")
            }
        }
        binding.practicedLinearLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The toggle is skipped until practice info has loaded, but the click is still
                // reported to analytics.
                if (null != vm.practiceInfo) {
                    vm.showFinishedCount = !vm.showFinishedCount
                    vm.updateProgressText()
                }
                UmengAnalytics.reportClickMainFunction3("写作页话题数据")
            }
        }
        binding.targetScoreLinearLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Each grade is null when practiceInfo is null, and the dialog receives those
                // nulls as they are.
                val listenGrade = vm.practiceInfo?.targetListenGrade
                val oralGrade = vm.practiceInfo?.targetOralGrade
                val readGrade = vm.practiceInfo?.targetReadGrade
                val writeGrade = vm.practiceInfo?.targetWriteGrade
                TargetScoreDialog.show(
                    score1 = listenGrade,
                    score2 = oralGrade,
                    score3 = readGrade,
                    score4 = writeGrade,
                    callback = UpdatePermissionsFunction(vm)
                )
                UmengAnalytics.reportClickMainFunction3("写作页目标分数")
            }
        }
        binding.typeChangeTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The position chosen from these three titles goes to WritePracticeStateHandler,
                // which wraps vm.
                HcpBottomSheetDialog.showWithTitle(
                    hint = "",
                    titles = arrayListOf("全部", "已学习", "未学习"),
                    onItemSelected = WritePracticeStateHandler(vm)
                )
                UmengAnalytics.reportClickMainFunction3("写作页学习筛选")
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 6))

    }

    override fun initData() {
        // Color.parseColor reads eight hex digits as AARRGGBB, so this fill has alpha 0x32 (50 of
        // 255, about 20%). The corner radius is converted from dp to pixels.
        binding.usersPracticeCountTextView.roundedSolid(
            Color.parseColor("#32B2DFFF"),
            DensityUtils2.dp2px(12f)
        )

        // The four radii alternate 16 dp and 0 dp; setCornersBackground decides which corners they
        // apply to.
        binding.bottomContentFrameLayout.topRoundedSolid(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f)
        )

        binding.typeChangeTextView.roundedSolid(
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(12f)
        )

        // Alpha 0xE6 (230 of 255) makes this fill about 90% opaque.
        binding.bottomLinearLayout.roundedSolid(
            Color.parseColor("#E60096FF"),
            DensityUtils2.dp2px(16f)
        )

        // Builds two segments, each started by reset(): plain text, then a second segment colored
        // #FF7A16.
        binding.usersPracticeCountTextView.text = SpanTextBuilder().apply {
            reset()
            type = 0
            text = "向学霸看齐，今日练习"
            reset()
            type = 0
            text = "排行榜"
            color = Color.parseColor("#FF7A16")
        }.build()

        binding.viewPager.adapter = PracticeFragmentAdapter(this)
        // With only two pages, a limit of 3 keeps both fragments alive beside the visible one.
        binding.viewPager.offscreenPageLimit = 3
        // The mediator links tabs to pager pages. Its empty configure lambda leaves tab text
        // alone, and setTitles below fills it in.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        binding.tabLayout.textSize = 16f

        binding.tabLayout.setTabMode(DEFAULT_TAB)

        binding.tabLayout.applyStyle()

        // The second argument selects the tab at DEFAULT_TAB.
        binding.tabLayout.setTitles(
            arrayListOf(
                "大作文",
                "小作文"
            ),
            DEFAULT_TAB
        )
        vm.resetStatTexts()
        val currentTimeMillis = System.currentTimeMillis()
        // The entry time is overwritten on every run of initData. Without apply() the putLong
        // would not be saved.
        val editor = SystemPrefs.editor
        editor.putLong("enterWriteMainLastTime", currentTimeMillis)
        editor.apply()
    }

    /**
     * An inner class so that it can read the activity's fragments list.
     */
    inner class PracticeFragmentAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            // The item count tracks the fragments list, so adding a fragment there also adds a
            // page.
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the existing instance at this position. A position outside the list would
            // throw IndexOutOfBoundsException.
            return fragments[position]
        }
    }
}
