/*
 * Hosts the oral practice home screen: header views open ranking, search, question-bank notes, an
 * exam date picker, a tutor product list, the AI mock test, a practice-state filter and a target
 * score dialog, and a two-page pager holds the P1 and P2&P3 fragments. initView wires the clicks,
 * initData styles views, attaches the pager and records visit preferences, and initListener binds
 * the view model's streams to header text. The shared view model is handed to the date, filter and
 * target dialogs through their callback objects. Each practice-state change after the first is
 * forwarded to both fragments.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import account.UmengAnalytics
import account.UserSession
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseFragment
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOralMainBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.pri.common.PracticeType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.config.SystemPrefs
import datepicker.DatePickerBottomDialog
import res.DrawableUtils
import io.reactivex.rxjava3.kotlin.addTo
import app.navigation.RankRoute
import app.oral.OralPracticeViewModel
import app.oral.OralStateSetter
import app.oral.TargetGradeUpdater
import app.oral.UpdateExamDateAction
import app.dispatch2.OralBankDescDialog
import app.dispatch2.OralPart1Fragment
import app.dispatch2.OralPart23Fragment
import app.callbacks.Router
import style.ViewStyler
import app.targetscore.TargetScoreDialog
import unnamed.MessageBuilder
import utils.DensityUtils2
import utils.SpanTextBuilder

@Route(path = "/app/OralMainActivity")
class OralMainActivity : BaseActivity<ActivityOralMainBinding>() {

    /**
     * Activity-scoped view model; the same instance is passed to every dialog callback below and
     * feeds all the text subscriptions in initListener.
     */
    private val vm: OralPracticeViewModel by viewModels()
    /**
     * Both fragment fields are var because the state subscription swaps them for the instances the
     * fragment manager actually holds, which after recreation may differ from these.
     */
    @JvmField var practiceFragment = OralPart1Fragment()
    @JvmField var mockFragment = OralPart23Fragment()

    /**
     * Captures the two initial instances once at construction; index 0 is P1 and index 1 is P2&P3,
     * matching the tab titles. Later reassignment of the fields does not change this list.
     */
    private val fragments = arrayListOf<BaseFragment<out ViewBinding>>(practiceFragment, mockFragment)

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun initView() {
        binding.usersPracticeCountTextView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页排行榜")
            UserSession.requireLogin(RankRoute(0))
        }

        binding.searchImageView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页搜索按钮")
            // A blank token counts as logged out; login is opened only when it is not already the
            // top activity, so repeated taps do not stack login screens.
            if (UserSession.token.isBlank()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/OralTopicSearchActivity")
            }
        }

        binding.questionBankTextView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction("口语题库说明")
            OralBankDescDialog.show(PracticeType.ORAL)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
        })
        binding.examDistanceLinearLayout.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页距离考试")

            DatePickerBottomDialog.show("选择考试时间", true, UpdateExamDateAction(vm))
        }
        binding.practicedLinearLayout.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页话题数据")
            // Only toggles once the practice info has loaded
            if (vm.commonInfo != null) {
                // The flag is flipped before the rebuild so buildPracticedText reads the new
                // value.
                vm.practicedToggled = !vm.practicedToggled
                vm.buildPracticedText()
            }
        }
        binding.teacherPracticeTextView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页真人外教")
            MessageBuilder.showProductList(ProductCatalogType.oralPractice, "", "口语练习列表外教陪练1v1按钮", -1, UserSession)
        }
        binding.oralTestTextView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页AI模考")

            if (UserSession.token.isBlank()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/DallaRexMainActivity")
            }
        }
        binding.typeChangeTextView.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页学习筛选")
            // Same four labels, in the same order, that initListener shows for all, finish,
            // process and unstart.
            val typeDesc = arrayListOf<String>("全部", "已练习", "练习中", "未练习")
            HcpBottomSheetDialog.showWithTitle(
                "", typeDesc,
                OralStateSetter(vm)
            )
        }

        binding.targetScoreLinearLayout.setOnSingleClickListener {
            UmengAnalytics.reportClickMainFunction3("口语页目标分数")
            // Grades are null-safe reads, so before commonInfo loads the dialog receives four
            // nulls.
            TargetScoreDialog.DialogLauncher.show(
                vm.commonInfo?.targetListenGrade,
                vm.commonInfo?.targetOralGrade,
                vm.commonInfo?.targetReadGrade,
                vm.commonInfo?.targetWriteGrade,
                callback = TargetGradeUpdater(vm)
            )
        }

    }


    override fun initData() {

        ViewStyler.setRoundedBackground(binding.usersPracticeCountTextView, Color.parseColor("#32B2DFFF"),
            DensityUtils2.dp2px(12f))

        ViewStyler.setRoundedBackground(binding.typeChangeTextView, Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(12f))

        // Two of the four corner radii are 16dp and the other two are 0.
        ViewStyler.setCornerBackground(binding.bottomContentFrameLayout, Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f), DensityUtils2.dp2px(0f), DensityUtils2.dp2px(16f), DensityUtils2.dp2px(0f))
        ViewStyler.setRoundedBackground(binding.bottomLinearLayout, Color.parseColor("#E60096FF"), DensityUtils2.dp2px(16f))

        // Two spans joined into one text; the second is drawn orange, marking the ranking entry
        // this same view opens on click.
        binding.usersPracticeCountTextView.text = SpanTextBuilder().apply {
            newSpan()
            fontStyle = Typeface.NORMAL
            text = "向学霸看齐，今日练习"

            newSpan()
            fontStyle = Typeface.NORMAL
            text = "排行榜"
            color = Color.parseColor("#FF7A16")
        }.build()


        binding.viewPager.adapter = ViewPagerAdapter(this)
        // With only two pages, a limit of 2 keeps both fragments created and alive while swiping.
        binding.viewPager.offscreenPageLimit = 2
        // The tab configure block is empty; titles come from setTitles below instead.
        TabLayoutMediator(binding.tabLayout.getBinding().tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.tabLayout.textSize = 16f
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        binding.tabLayout.setDefaultColors()
        binding.tabLayout.setTitles(arrayListOf("P1", "P2&P3"), 0)

        binding.questionBankTextView.apply {
            DrawableUtils.setDrawablePadding(this, 10)
        }

        vm.buildHeaderText()


        // Defaults to true on first run; the flag is written false before the dialog shows, so the
        // bank description auto-opens only once.
        if (SystemPrefs.systemPrefs.getBoolean("isFirstEnterOralMain", true)) {
            val editor = SystemPrefs.editor
            editor.putBoolean("isFirstEnterOralMain", false)
            editor.apply()
            OralBankDescDialog.show(PracticeType.ORAL)
        }


        // Overwritten on every call, so it holds the time of the latest visit.
        val currentTimeMillis = System.currentTimeMillis()
        val editor = SystemPrefs.editor
        editor.putLong("enterOralMainLastTime", currentTimeMillis)
        editor.apply()
    }


    override fun initListener() {
        // Each subscription is added to compositeDisposable so its lifetime is tied to that
        // container.
        vm.examDistance.subscribe {
            binding.examDistanceTextView.text = it
        }.addTo(compositeDisposable)
        vm.targetScore.subscribe {
            binding.targetScoreTextView.text = it
        }.addTo(compositeDisposable)
        vm.practicedCount.subscribe {
            binding.practicedTextView.text = it
        }.addTo(compositeDisposable)

        vm.oralPracticeState.subscribe {
            // The when covers all four states, so every emission sets a label.
            binding.typeChangeTextView.text = when (it) {
                OralPracticeState.all -> "全部"
                OralPracticeState.finish -> "已练习"
                OralPracticeState.process -> "练习中"
                OralPracticeState.unstart -> "未练习"
            }
        }.addTo(compositeDisposable)

        // skip(1) drops the first emission, so only later changes are pushed into the fragments.
        vm.oralPracticeState.skip(1).subscribe {
            // Looks up the live instances in the fragment manager; if none is found the current
            // field is kept.
            supportFragmentManager.fragments.filterIsInstance<OralPart1Fragment>().firstOrNull()?.let { f -> practiceFragment = f }
            supportFragmentManager.fragments.filterIsInstance<OralPart23Fragment>().firstOrNull()?.let { f -> mockFragment = f }
            practiceFragment.changeState(it)
            mockFragment.changeState(it)
        }.addTo(compositeDisposable)
    }

    /**
     * Returns the prebuilt instances from the fragments list rather than creating new ones, so the
     * item count is always that list's size.
     */
    private inner class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

}

/**
 * Runs [block] on click, ignoring clicks that come within [time] ms of the last accepted one
 * unless the view is [Checkable].
 */
private inline fun View.setOnSingleClickListener(time: Long = 300L, crossinline block: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is app-wide, so an accepted click on any view using this helper blocks
        // others in the window. Example: accepted at 1000 ms, a tap at 1250 gives 250, not over
        // 300, and is ignored; a tap at 1301 is accepted. Checkable views always pass.
        if (currentTimeMillis - AppApplication.lastClickTime > time || this is Checkable) {
            // Updated only on accepted clicks, so ignored taps do not extend the window.
            AppApplication.lastClickTime = currentTimeMillis
            block()
        }
    }
}
