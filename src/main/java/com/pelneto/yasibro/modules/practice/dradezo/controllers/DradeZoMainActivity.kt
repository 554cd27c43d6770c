/*
 * Drives the Pro home screen: listening and reading tabs, a membership banner and a card for the
 * latest hit question. initData styles the window and views, connects a two-page ViewPager2 to the
 * tab bar, stores an entry timestamp and starts two requests, one of which pushes its result into
 * viewModel.hitData. initListener subscribes to the shared JiJingModel streams (hasRight, desc,
 * startNeedVip) and to hitData, and updates banner visibility, text and the hit card as values
 * arrive. initView attaches click handlers that share one debounce timestamp and lead to help,
 * records, part selection or a question detail screen.
 */
package com.pelneto.yasibro.modules.practice.dradezo.controllers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDradeZoMainBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProType
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProHitBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.google.android.material.tabs.TabLayoutMediator
import bottomsheet.HcpBottomSheetDialog
import utils.DensityUtils2
import utils.StatusBarUtils
import dradezo.DradeZoHelpDialog
import dradezo.DradeZoListFragment
import dradezo.PartSelectorFunction
import shared.state.SharedState as JiJingModel
import app.navigation.ListenDetailNavigator
import app.navigation.PracticeReadDetailNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.config.SystemPrefs
import app.callbacks.Router as RouterUtils
import style.ViewStyler
import tracking.logEvent
import unnamed.ApiTransforms
import account.UserSession
import practice.DradeZoHitViewModel
import res.DrawableUtils

// 机经Pro首页
@Route(path = "/app/DradeZoMainActivity")
class DradeZoMainActivity : BaseActivity<ActivityDradeZoMainBinding>() {

    /**
     * Activity-scoped view model; hitData is written by the request in initData, read by the hit
     * card's click handler and observed in initListener.
     */
    val viewModel by viewModels<DradeZoHitViewModel>()
    /**
     * Both tabs use the same fragment class and differ only by the type assigned in initData.
     */
    val listenTab = DradeZoListFragment()
    val readTab = DradeZoListFragment()
    /**
     * Order matters: position 0 is the listening tab and 1 the reading tab, matching the titles
     * set in initData and the tab-index check in initView.
     */
    val fragments = arrayListOf(listenTab, readTab)

    companion object {
        const val ALL_PART = 0
    }

    /**
     * Every subscription goes into compositeDisposable, so each one lives only as long as that
     * container.
     */
    override fun initListener() {
        compositeDisposable.add(
            JiJingModel.hasRight.subscribe {
                // When the user has the right, the "need VIP" banner is hidden and the renew link
                // is shown; when they don't, it is the other way round, so exactly one of the two
                // is visible.
                if (it) {
                    binding.needVipConstraintLayout.visibility = View.GONE
                    binding.renewTextView.visibility = View.VISIBLE
                } else {
                    binding.needVipConstraintLayout.visibility = View.VISIBLE
                    binding.renewTextView.visibility = View.GONE
                }
            }
        )
        // Copies each emitted description string straight into the header text.
        compositeDisposable.add(
            JiJingModel.desc.subscribe {
                binding.descTextView.text = it
            }
        )
        compositeDisposable.add(
            JiJingModel.startNeedVip.subscribe {
                // briefly pulse the "open VIP" banner to draw attention to it
                binding.needVipConstraintLayout.animate()
                    .scaleX(1.05f)
                    .scaleY(1.05f)
                    .setDuration(200)
                    .withEndAction {
                        binding.needVipConstraintLayout.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .start()
                    }
                    .start()
            }
        )
        // A hit whose relatedQuestion is null shows an empty label rather than the text "null".
        compositeDisposable.add(
            viewModel.hitData.subscribe {
                binding.hitQuestionTextView.text = it.relatedQuestion ?: ""
            }
        )
    }

    override fun initView() {
        // Only the first (listening) tab shows the part selector; INVISIBLE rather than GONE keeps
        // its layout space so the tab bar does not shift.
        binding.tabLayout.tabIndexChange = {
            if (it == 0) binding.partChangeTextView.visibility = View.VISIBLE
            else binding.partChangeTextView.visibility = View.INVISIBLE
        }
        // Every one of these six handlers shares AppApplication.lastClickTime, so a tap on one
        // button also blocks taps on the others. For example, after a tap at 1000 ms, a tap at
        // 1200 ms (gap 200) is dropped and one at 1400 ms (gap 400) goes through. Checkable views
        // skip the check.
        binding.helpImageView.setOnClickListener {
            Tracker.onClick(it)
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Shown on the top activity's fragment manager, not necessarily this one's.
                val helpDialog = DradeZoHelpDialog()
                helpDialog.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
        }
        binding.recordTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null or false hasRight takes the non-member path below: a toast and a logged
                // event.
                if (JiJingModel.hasRight.value == true) {
                    // A member without a token is sent to login first, unless login is already the
                    // top activity, which avoids stacking a second login screen.
                    if (UserSession.token.isBlank()) {
                        if (ActivityUtils.getTopActivity() is LoginActivity) return@setOnClickListener
                        RouterUtils.navigate("/app/LoginActivity")
                        return@setOnClickListener
                    }
                    RouterUtils.navigate("/app/DradeZoRecordActivity")
                    return@setOnClickListener
                }
                ToastUtils.showShort("练习记录需开通会员查看~ ")
                "机经Pro页练习记录".logEvent(UserSession)
            }
        }
        // Accepted taps here only log an event.
        binding.openVipConstraintLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                "机经Pro页开通按钮".logEvent(UserSession)
            }
        }
        binding.renewTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                "机经Pro页续费按钮".logEvent(UserSession)
            }
        }
        // The option list starts with "全部" followed by Part 1 to Part 4; PartSelectorFunction
        // receives the choice.
        binding.partChangeTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                HcpBottomSheetDialog.showWithTitle(
                    "",
                    arrayListOf("全部", "Part 1", "Part 2", "Part 3", "Part 4"),
                    PartSelectorFunction(this)
                )
            }
        }
        binding.hitLinearLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing happens when no hit has arrived yet, relatedQuestion is null or not a
                // number, or experienceType is neither 1 nor 2.
                val dradeZo = viewModel.hitData.value
                dradeZo?.relatedQuestion?.let { relatedQuestion ->
                    val dradeZoQuestionId = relatedQuestion.toLongOrNull() ?: return@let
                    // 1: listening question, 2: reading question
                    when (dradeZo.experienceType) {
                        // The same relatedQuestion is passed twice, once parsed as the numeric id
                        // and once as the raw string.
                        1 -> {
                            UserSession.requireLogin(
                                ListenDetailNavigator(
                                    dradeZoQuestionId,
                                    relatedQuestion,
                                    PracticePaperQuestionType.paper,
                                    12
                                )
                            )
                        }
                        2 -> {
                            UserSession.requireLogin(
                                PracticeReadDetailNavigator(
                                    dradeZoQuestionId,
                                    relatedQuestion,
                                    PracticePaperQuestionType.paper,
                                    12
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the page once: assigns tab types, styles the window and views, then loads data.
     */
    override fun initData() {
        // Types are set before the pager gets its adapter.
        listenTab.type = DradeZoProType.listen
        readTab.type = DradeZoProType.read
        // Color int 0 is fully transparent.
        StatusBarUtils.setStatusBarColor(this, 0)
        // navigationBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        val navigationColor = Color.parseColor("#000000")
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = navigationColor
        }
        binding.baseNavigationView.initStyle()
        binding.viewPager.adapter = PagerAdapter(
            this
        )
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        // The tab configuration callback is empty; tab titles come from setTitles below instead.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            { _, _ -> }
        ).attach()
        binding.tabLayout.apply {
            textSize = 16f
            setTabMode(0)
            setTabTextColors()
            setTitles(arrayListOf("听力", "阅读"), 0)
        }
        ViewStyler.setGradientBackground(
            binding.needVipConstraintLayout,
            intArrayOf(
                Color.parseColor("#E9CEAC"),
                Color.parseColor("#00F6E9D6")
            ),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        ViewStyler.setGradientBackground(
            binding.hitLinearLayout,
            intArrayOf(
                Color.parseColor("#FFF9EF"),
                Color.parseColor("#FFF0DB")
            ),
            GradientDrawable.Orientation.RIGHT_LEFT
        )
        ViewStyler.setSolidBackground(
            binding.partChangeTextView,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(12f)
        )
        // Overwritten on every initData run, so it always holds the latest entry.
        val currentTimeMillis = System.currentTimeMillis()
        val editor = SystemPrefs.editor
        // Records when this page was last opened, stored under "enterDradeZoMainLastTime".
        editor.putLong("enterDradeZoMainLastTime", currentTimeMillis)
        editor.apply()
        DrawableUtils.expandTouchArea(binding.helpImageView, 10)
        // The result of the rights request goes to ConsumerDispatcher; errors go to
        // ExceptionConsumer.
        compositeDisposable.add(
            ApiTransforms.unpack(
                RetrofitClient.api.getDradeZoProRightInfo(),
                "RetrofitClient.api.myJiJ\u2026edulersUnPackTransform())"
            ).subscribe(elrania.ConsumerDispatcher(this, 17), ExceptionConsumer())
        )
        // Tied to the view model's disposable rather than the activity's. A response with null
        // data still emits a value (a DradeZoProHitBean passed through setNull), so hitData
        // subscribers are notified either way.
        viewModel.compositeDisposable.add(
            ApiTransforms.unpack(
                RetrofitClient.api.getNewestDradeZoProHit(),
                "RetrofitClient.api.getJi\u2026edulersUnPackTransform())"
            ).subscribe({ viewModel.hitData.onNext(it.data ?: DradeZoProHitBean().setNull<DradeZoProHitBean>()) }, ExceptionConsumer(false))
        )
    }

    /**
     * Hands the pager the existing fragment instances from the fragments list rather than building
     * new ones.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }

}
