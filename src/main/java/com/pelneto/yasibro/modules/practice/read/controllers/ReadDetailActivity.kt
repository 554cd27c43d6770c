/*
 * Hosts the reading detail screen: three fixed fragments (answer, original text, record) behind a
 * non-swipeable ViewPager2 linked to a tab bar, plus a hint bar and two VIP bars. initData builds
 * the pager and tabs, then passes the route arguments to ReadDetailActivityViewModel through
 * bindInput. initListener renders the title and hint-bar visibility that the view model emits. For
 * sub-type 12 it also asks the server whether the user holds the right, and shows the need-VIP bar
 * if not. All three bars share one 300 ms click guard stored in AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.practice.read.controllers

import account.UserSession
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityReadDetailBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation.PictureNavigator
import app.config.SystemPrefs
import app.readdetail.ReadDetailOriginalFragment
import app.readdetail.ReadDetailQuestionFragment
import app.readdetail.ReadDetailRecordFragment
import practice3.ReadDetailActivityViewModel
import tracking.logEvent
import style.setGradientBackground

/**
 * 阅读详情页面，包括答题｜原文｜记录
 */
@Route(path = "/app/practiceReadDetailActivity")
class ReadDetailActivity : BaseActivity<ActivityReadDetailBinding>() {

    @JvmField
    @Autowired
    var subjectId: Long = 0

    @JvmField
    @Autowired
    var subjectIdForLog: String = ""

    @JvmField
    @Autowired
    var type = PracticePaperQuestionType.paper

    @JvmField
    @Autowired
    var customQuestionSubType: Int = -1

    val viewModel by viewModels<ReadDetailActivityViewModel>()

    var answerFragment = ReadDetailQuestionFragment()
    var originalFragment = ReadDetailOriginalFragment()

    /**
     * Built once with the activity. The adapter hands back these same instances by position, so
     * index 0 is answerFragment and index 1 is originalFragment.
     */
    val fragments = arrayListOf(
            answerFragment,
            originalFragment,
            ReadDetailRecordFragment()
    )

    override fun initListener() {
        compositeDisposable.add(viewModel.title.subscribe { binding.baseNavigationView.setTitle(it) })
        
        // Only sub-type 12 shows the hint bar; any other emitted value hides it.
        compositeDisposable.add(viewModel.customQuestionSubType.subscribe {
            if (it == 12) {
                binding.dradeZoProHintLinearLayout.visibility = View.VISIBLE
            } else {
                binding.dradeZoProHintLinearLayout.visibility = View.GONE
            }
        })
    }

    override fun initView() {
        val dradeZoProHintLinearLayout = binding.dradeZoProHintLinearLayout
        dradeZoProHintLinearLayout.setOnClickListener {
            // The stored time is shared with the other two bars. A tap at 1000 ms followed by a
            // tap on any of them at 1200 ms differs by 200, which is not over 300, so the second
            // tap is dropped.
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略 300 毫秒内的重复点击（可选中的控件除外）
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || dradeZoProHintLinearLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Records in SystemPrefs that the hint was tapped and hides the bar. It then loads
                // the comTestPicUrl config and opens it in the picture navigator, using an empty
                // string when data is null; request errors go to ExceptionConsumer.
                val editor = SystemPrefs.editor
                editor.putBoolean("isClickDradeZoProHint", true)
                editor.apply()
                binding.dradeZoProHintLinearLayout.visibility = View.GONE
                compositeDisposable.add(AppApiWork.config("comTestPicUrl").subscribe({
                    UserSession.navigate(PictureNavigator("机考软件", it.data ?: ""))
                }, ExceptionConsumer()))
            }
        }

        val openVipConstraintLayout = binding.openVipConstraintLayout
        openVipConstraintLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || openVipConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                "机经详情页开通按钮".logEvent(UserSession)
            }
        }

        val needVipConstraintLayout = binding.needVipConstraintLayout
        needVipConstraintLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || needVipConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            }
        }
    }

    override fun initData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        
        binding.dradeZoProHintLinearLayout.setGradientBackground(
            intArrayOf(Color.parseColor("#FFF0DB"), Color.parseColor("#FFF9EF")),
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        
        binding.viewPager.adapter = ReadDetailPagerAdapter(this)
        // A limit equal to the page count (3) keeps all pages attached instead of recreating them
        // as the selected tab changes.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // Positions 0 and 1 get their own titles; every later position falls to the else branch.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when(position) {
                0 -> "答题"
                1 -> "原文"
                else -> "记录"
            }
        }.attach()
        binding.tabLayout.showBottomLine()
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.tabLayout.setTabAppearance()
        binding.tabLayout.setTitles(arrayListOf("答题", "原文", "记录"), 0)
        
        viewModel.bindInput(subjectId, type, subjectIdForLog, customQuestionSubType)

        if (customQuestionSubType == 12) {
            compositeDisposable.add(
                    AppApiWork.myDradeZoProRight()
                            .subscribe({
                                // A missing data object or a null hasRight counts as no right, so
                                // the need-VIP bar is shown.
                                val hasRight = it.data?.hasRight == true
                                binding.needVipConstraintLayout.visibility = if (hasRight) View.GONE else View.VISIBLE
                            }, ExceptionConsumer()))
        }
    }

    override fun isTweetVideoDetail(): Boolean {
        return true
    }

    inner class ReadDetailPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
