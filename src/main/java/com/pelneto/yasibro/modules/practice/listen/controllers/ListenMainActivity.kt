/*
 * Builds the listening practice home screen. Header views get click handlers that open dialogs,
 * navigate behind a login check or fire a config request, and each handler also sends an analytics
 * report. A three-page ViewPager2 linked to a tab layout hosts the practice fragments. Progress
 * text comes from three observable streams on the activity-scoped PracticeOverviewViewModel into
 * consumers subscribed in initListener. initData styles the backgrounds, wires the pager and tabs,
 * resets the progress text and records the entry time in preferences, and every click passes
 * through the shared clickDelay throttle.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import account.UmengAnalytics
import account.UserSession
import garrodex.ResultConsumer
import elrania.ConsumerDispatcher
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.SystemPrefs
import app.dispatch2.OralBankDescDialog
import app.galnovel.synolor.AppBarOffsetListener
import app.handler.ActionConsumer
import app.listen.ListenFullFragment
import app.listen.ListenQuestionFragment
import app.listen.ListenTopicFragment
import app.navigation.ErrorQuestionNavigator
import app.navigation.RankRoute
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.practice.listen.PracticeOverviewViewModel
import app.practice.listen.UpdateExamDateLambda
import app.practice.listen.UpdateTargetGradesLambda
import app.targetscore.TargetScoreDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityListenMainBinding
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.pri.common.PracticeType
import com.google.android.material.tabs.TabLayoutMediator
import datepicker.DatePickerBottomDialog
import dradezo.ViewUpdateConsumer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import style.applyBackground
import style.setCornersBackground as applyCornerBackground
import ui.base.BaseActivity
import ui.base.BaseFragment
import unnamed.ApiTransforms
import res.DrawableUtils

/**
 * Registers the activity with ARouter under this path so other modules can open it by string
 * route.
 */
@Route(path = "/app/ListenMainActivity")
class ListenMainActivity : BaseActivity<ActivityListenMainBinding>() {

    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val initMarker = 0
        const val DEFAULT_PAGE = 0
    }

    /**
     * Created lazily by viewModels() on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    val vm: PracticeOverviewViewModel by viewModels()

    var setsFragment: ListenFullFragment = ListenFullFragment()
    var typesFragment = ListenQuestionFragment()

    /**
     * Initialized after setsFragment and typesFragment, so the list holds those same instances. A
     * list index is a pager position and must line up with the three tab titles set in initData.
     */
    val fragments: ArrayList<BaseFragment<*>> = arrayListOf(
        setsFragment,
        typesFragment,
        ListenTopicFragment()
    )

    override fun initListener() {
        // Each subscription goes into the activity's compositeDisposable so it can be disposed
        // together with the activity; every consumer is handed this activity.
        compositeDisposable.add(vm.questionProgressText.subscribe(ResultConsumer(this, 22)))
        compositeDisposable.add(vm.dayProgressText.subscribe(ViewUpdateConsumer(this, 14)))
        compositeDisposable.add(vm.setProgressText.subscribe(ConsumerDispatcher(this, 28)))
    }

    override fun initView() {
        binding.questionBankTextView.clickDelay {
            UmengAnalytics.reportClickMainFunction("听力题库说明")
            OralBankDescDialog.show(PracticeType.LISTEN)
        }
        // 查看错题本
        binding.errorQuestionTextView.clickDelay {
            UserSession.requireLogin(ErrorQuestionNavigator(PracticeValueType.listen))
            UmengAnalytics.reportClickMainFunction3("听力页错题本")
        }
        // 排行榜
        binding.usersPracticeCountTextView.clickDelay {
            UserSession.requireLogin(RankRoute(2))
            UmengAnalytics.reportClickMainFunction3("听力页排行榜")
        }
        // 距离考试还有
        binding.examDistanceLinearLayout.clickDelay {
            DatePickerBottomDialog.show("选择考试时间", true, UpdateExamDateLambda(vm))
            UmengAnalytics.reportClickMainFunction3("听力页距离考试")
        }

        binding.practicedLinearLayout.clickDelay {
            // Without commonInfo the display toggle is skipped, but the analytics report below
            // still fires.
            if (vm.commonInfo != null) {
                vm.showQuestionCount = !vm.showQuestionCount
                vm.updateProgressText()
            }
            UmengAnalytics.reportClickMainFunction3("听力页话题数据")
        }
        binding.targetScoreLinearLayout.clickDelay {
            // Passes the four current target grades, each null while commonInfo is absent; the
            // callback is built around the view model.
            TargetScoreDialog.show(
                vm.commonInfo?.targetListenGrade,
                vm.commonInfo?.targetOralGrade,
                vm.commonInfo?.targetReadGrade,
                vm.commonInfo?.targetWriteGrade,
                callback = UpdateTargetGradesLambda(vm)
            )
            UmengAnalytics.reportClickMainFunction3("听力页目标分数")
        }
        binding.softTextView.clickDelay {
            val disposable = ApiTransforms.unpack(
                AppApiWork.api.config("comTestPicUrl"),
                "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
            ).subscribe(ActionConsumer.HANDLER_14, ExceptionConsumer())
            // Tracked by the view model's composite rather than the activity's, so its lifetime
            // follows the view model.
            vm.compositeDisposable.add(disposable)
            UmengAnalytics.reportClickMainFunction3("听力页机考软件")
        }
        // 下拉监听
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 3))
    }

    override fun initData() {
        // 排行榜背景色
        binding.usersPracticeCountTextView.applyBackground(
            backgroundColor = Color.parseColor("#32B2DFFF"),
            radius = SizeUtils.dp2px(12.0f)
        )
        // viewpager容器背景
        binding.bottomContentFrameLayout.applyCornerBackground(
            Color.parseColor("#ffffff"),
            SizeUtils.dp2px(16.0f),
            SizeUtils.dp2px(0.0f),
            SizeUtils.dp2px(16.0f),
            SizeUtils.dp2px(0.0f),
        )
        // 底部背景
        binding.bottomLinearLayout.applyBackground(
            backgroundColor = Color.parseColor("#E60096FF"),
            radius = SizeUtils.dp2px(16.0f)
        )
        val usersPracticeCountTextView = binding.usersPracticeCountTextView
        val spanBuilder = SpanUtils()
        spanBuilder.append("向学霸看齐，今日练习")
        spanBuilder.append("排行榜")
        spanBuilder.setForegroundColor(Color.parseColor("#FF7A16"))
        usersPracticeCountTextView.text = spanBuilder.create()

        binding.viewPager.adapter = FragmentAdapter()
        // With three pages and a limit of 3, every page stays retained once created instead of
        // being destroyed when scrolled away.
        binding.viewPager.offscreenPageLimit = 3
        // 加载tab
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        // 设置文字大小
        binding.tabLayout.textSize = 16f
        // 设置tab样式
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.applyTabStyle()
        // 设置tabTitle
        binding.tabLayout.setTitles(arrayListOf("套题", "题型", "话题"), DEFAULT_PAGE)
        DrawableUtils.setDrawablePadding(binding.questionBankTextView, 10)
        vm.resetProgressText()

        // 记录进入听力页的时间
        val currentTimeMillis = System.currentTimeMillis()
        val editor = SystemPrefs.editor
        // apply() writes the timestamp asynchronously and does not block the UI thread.
        editor.putLong("enterListenMainLastTime", currentTimeMillis)
        editor.apply()
    }

    /**
     * Hands back the prebuilt instances from fragments by position, so the count always equals
     * that list's size.
     */
    inner class FragmentAdapter() : FragmentStateAdapter(this@ListenMainActivity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}

// 忽略距上次点击不足 time 毫秒的点击（Checkable 的 View 除外）
private inline fun <T : View> T.clickDelay(time: Long = 300L, crossinline block: (T) -> Unit) {
    // lastClickTime lives on AppApplication, so the throttle is shared by every view using
    // clickDelay, not kept per view.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Example with the 300 ms default: if the last accepted click was at 1000 ms, a tap at
        // 1250 is dropped (250 is not above 300) and one at 1301 runs. Checkable views always pass
        // and also reset the shared timestamp.
        if (currentTimeMillis - AppApplication.lastClickTime > time || this is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
