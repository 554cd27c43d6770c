/*
 * Hosts the reading-practice home screen: a header of progress figures and shortcuts above a
 * tabbed pager of three reading fragments. Three text streams from PracticeProgressViewModel are
 * subscribed in initListener and disposed through the activity's compositeDisposable. The click
 * handlers in initView share one app-wide timestamp as a throttle and hand work to dialogs,
 * navigation routes or the view model. initData styles the header, connects the pager to the tab
 * strip and stores the time the screen was entered.
 */
package com.pelneto.yasibro.modules.practice.read.controllers

import account.UmengAnalytics as ClickAnalytics
import account.UserSession
import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.galnovel.synolor.AppBarOffsetListener
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityReadMainBinding
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.pri.common.PracticeType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.config.SystemPrefs
import app.rx.consumers.ConsumerDispatcher
import datepicker.DatePickerBottomDialog
import app.dispatch2.OralBankDescDialog
import res.DrawableUtils
import app.callbacks.ActionFunction
import io.reactivex.rxjava3.kotlin.addTo
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import evdevel.ResultConsumer
import app.navigation.ErrorQuestionNavigator
import app.navigation.RankRoute
import app.api.AppApiWork
import app.net.ExceptionConsumer
import viewmodel.CountdownTimer as SwitchConsumer
import app.readdetail.ReadFullFragment
import app.readdetail.ReadQuestionFragment
import app.readdetail.ReadTopicFragment
import app.subscribers.EventDispatchConsumer
import app.targetscore.TargetScoreDialog
import style.setCornersBackground as cornerBackground
import style.roundBackground
import practice3.PracticeProgressViewModel
import practice3.UpdateExamDateFunction
import practice3.UpdateTargetGradesFunction

@Route(path = "/app/ReadMainActivity")
class ReadMainActivity : BaseActivity<ActivityReadMainBinding>() {
    private val viewModel by viewModels<PracticeProgressViewModel>()
    /**
     * The bank and list fragments are built with the activity and reused by the adapter, so the
     * same instances back the first two pages.
     */
    private var bankFragment = ReadFullFragment()
    private var listFragment = ReadQuestionFragment()

    /**
     * List order sets page order, and the tab titles in initData are matched to it by index.
     */
    private val fragments = arrayListOf<BaseFragment<out ViewBinding>>(
        bankFragment,
        listFragment,
        ReadTopicFragment()
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each subscription is added to compositeDisposable, so its lifetime follows that container
     * rather than the view model's.
     */
    override fun initListener() {
        viewModel.daysText
            .subscribe(ConsumerDispatcher(this, 5))
            .addTo(compositeDisposable)
        viewModel.scoreText
            .subscribe(SwitchConsumer(this, 28))
            .addTo(compositeDisposable)
        viewModel.setsText
            .subscribe(ResultConsumer(this, 18))
            .addTo(compositeDisposable)
    }

    override fun initView() {
        // Clicks are throttled to one per 300 ms through AppApplication.lastClickTime
        binding.questionBankTextView.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // The timestamp is shared through AppApplication, so a tap on any throttled view
            // blocks every other one for 300 ms; views that implement Checkable skip the check.
            // For example, a tap at 1000 ms followed by one at 1250 ms gives a gap of 250, so the
            // second is ignored, while a tap at 1301 ms is accepted.
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction("阅读题库说明")
                OralBankDescDialog.show(PracticeType.READ)
            }
        }
        binding.errorQuestionTextView.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页错题本")
                UserSession.navigate(ErrorQuestionNavigator(PracticeValueType.read))
            }
        }
        binding.usersPracticeCountTextView.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页排行榜")
                UserSession.navigate(RankRoute(2))
            }
        }
        binding.examDistanceLinearLayout.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页距离考试")
                DatePickerBottomDialog.show("选择考试时间", true, UpdateExamDateFunction(viewModel))
            }
        }
        binding.practicedLinearLayout.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页话题数据")
                // The toggle only runs once commonInfo is loaded; after flipping showSets, the
                // view model is asked to update the displayed progress.
                if (viewModel.commonInfo != null) {
                    viewModel.showSets = !viewModel.showSets
                    viewModel.updateProgress()
                }
            }
        }
        binding.targetScoreLinearLayout.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页目标分数")
                // Each current target grade comes from commonInfo, so the dialog receives nulls
                // when that info has not loaded; the chosen grades go back to the view model
                // through UpdateTargetGradesFunction.
                TargetScoreDialog.launcher.show(
                    viewModel.commonInfo?.targetListenGrade,
                    viewModel.commonInfo?.targetOralGrade,
                    viewModel.commonInfo?.targetReadGrade,
                    viewModel.commonInfo?.targetWriteGrade,
                    callback = UpdateTargetGradesFunction(viewModel),
                )
            }
        }
        binding.softTextView.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = curTime
                ClickAnalytics.reportClickMainFunction3("阅读页机考软件")
                // The config request is added to the view model's disposables rather than the
                // activity's, and its result goes to the shared handler from
                // EventDispatchConsumer.
                AppApiWork.config("comTestPicUrl")
                    .subscribe(EventDispatchConsumer.wechatLoginTypeHandler, ExceptionConsumer())
                    .addTo(viewModel.compositeDisposable)
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 5))
    }

    override fun initData() {
        binding.usersPracticeCountTextView.roundBackground(
            Color.parseColor("#32B2DFFF"),
            SizeUtils.dp2px(12f),
        )
        binding.bottomContentFrameLayout.cornerBackground(
            Color.parseColor("#ffffff"),
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(0f),
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(0f),
        )
        binding.bottomLinearLayout.roundBackground(
            Color.parseColor("#E60096FF"),
            SizeUtils.dp2px(16f),
        )
        // SpanUtils styles the segment appended last, so only the second string is recoloured and
        // the first keeps the view's default colour.
        val sb = SpanUtils()
        sb.append("向学霸看齐，今日练习")
        sb.append("排行榜")
        sb.setForegroundColor(Color.parseColor("#FF7A16"))
        binding.usersPracticeCountTextView.text = sb.create()

        binding.viewPager.adapter = FragmentAdapter()
        // With three pages, a limit of 3 keeps every page alive after it is first shown instead of
        // recreating it on swipe.
        binding.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            ActionFunction.KIND_21
        ).attach()
        binding.tabLayout.also {
            it.textSize = 16f
            it.setTabMode(TabLayout.MODE_SCROLLABLE)
            it.selectTab()
            // The three titles map to the fragments list by index, and the second argument marks
            // the first tab as the initial one.
            it.setTitles(arrayListOf("套题", "题型", "话题"), 0)
        }
        binding.questionBankTextView.also { tv ->
            DrawableUtils.setDrawablePadding(tv, 10)
        }
        viewModel.resetProgressText()

        // The entry time is saved under enterReadMainLastTime each time initData runs.
        System.currentTimeMillis().let {
            val editor = SystemPrefs.editor
            editor.putLong("enterReadMainLastTime", it)
            editor.apply()
        }
    }

    /**
     * The adapter reads from the activity's fragments list, so the page count and the pages
     * themselves follow that list.
     */
    private inner class FragmentAdapter : FragmentStateAdapter(this@ReadMainActivity) {
        /**
         * The adapter returns the existing instance for each position instead of creating a new
         * fragment; positions run from 0 to 2.
         */
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size
    }
}
