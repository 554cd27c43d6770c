/*
 * Shows a lesson screen with four tabbed pages, one per lesson type, under a header filled from
 * view model streams. The last selected tab is saved to SystemPrefs on every change and restored
 * on the next visit. The page config load is started at the end of initData.
 */
package com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers

import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityBrariRelBinding
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import com.google.android.material.tabs.TabLayoutMediator

import ui.base.BaseActivity
import app.common.AppUtils
import res.DrawableUtils as ImageUtils
import app.config.SystemPrefs
import util.DensityUtils
import utils.StatusBarUtils
import app.ui.obretix.MemberCourseViewModel
import app.brarirel.BrariRelItemFragment
import style.ViewStyler

@Route(path = "/app/BrariRelActivity")
class BrariRelActivity : BaseActivity<ActivityBrariRelBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    //该界面存在的几个Fragment
    private val oralFragment = BrariRelItemFragment()
    private val listenFragment = BrariRelItemFragment()
    private val readFragment = BrariRelItemFragment()
    private val writeFragment = BrariRelItemFragment()

    /**
     * List order must match the title order given to setTitles: oral, listen, read, write.
     */
    private val fragments =
        arrayListOf(oralFragment, listenFragment, readFragment, writeFragment)

    /**
     * The header's title, description and picture come from this view model's streams. Each
     * subscription is held in compositeDisposable.
     */
    private val viewModel: MemberCourseViewModel by viewModels()

    //初始化监听
    override fun initListener() {
        //标题改变
        compositeDisposable.add(
            viewModel.title
                .subscribe { value: String? -> binding.titleTextView.text = value }
        )
        //描述改变
        compositeDisposable.add(
            viewModel.desc
                .subscribe { value: String? -> binding.descTextView.text = value }
        )
        //图片改变
        compositeDisposable.add(
            viewModel.pic
                .subscribe { value: String? ->
                    ImageUtils.loadRoundImage(value, binding.picImageView, 22.0f)
                }
        )
    }

    /**
     * Every tab change is written at once with apply, under the same key that initData reads back.
     */
    override fun initView() {
        //记住最后选中的Tab
        binding.tabLayout.tabIndexChange = {
            val editor = SystemPrefs.editor
            editor.putInt("brariRelLastTabIndex", it)
            editor.apply()
        }
    }

    //初始化数据
    override fun initData() {
        //给每个Fragment设置对应课程类型
        oralFragment.lessonType = BrariRelType.oral
        listenFragment.lessonType = BrariRelType.listen
        readFragment.lessonType = BrariRelType.read
        writeFragment.lessonType = BrariRelType.write
        //设置状态栏
        StatusBarUtils.setStatusBarColor(this, android.graphics.Color.TRANSPARENT)
        binding.baseNavigationView.fitStatusBar()
        // Only the left corners get a 16 dp radius and both right corners are 0, so the panel is
        // square on its right side.
        ViewStyler.setRoundedBackground(
            view = binding.bottomLinearLayout,
            backgroundColor = android.graphics.Color.parseColor("#FFFFFF"),
            topLeftRadius = DensityUtils.dp(16f).toFloat(),
            topRightRadius = DensityUtils.dp(0f).toFloat(),
            bottomLeftRadius = DensityUtils.dp(16f).toFloat(),
            bottomRightRadius = DensityUtils.dp(0f).toFloat()
        )

        //Tab设置
        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.white))
        binding.viewPager.adapter = BrariRelPagerAdapter(this)
        // Keeps all four pages alive off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ -> }.apply { attach() }
        binding.tabLayout.setTitles(arrayListOf("口语", "听力", "阅读", "写作"), position = DEFAULT_TAB_INDEX)
        // setTitles first selects index 0, then this moves to the saved index, or to 0 on a first
        // visit. A stored value must lie in 0 to 3 to match a page.
        binding.tabLayout.setPosition(SystemPrefs.systemPrefs.getInt("brariRelLastTabIndex", DEFAULT_TAB_INDEX))

        // Loading starts after the pager and tabs are in place. Its results reach the view through
        // the title, desc and pic streams.
        viewModel.loadPageConfig()
    }

    /**
     * Returns the pre-built fragments by position, so each page already carries the lessonType set
     * in initData.
     */
    inner class BrariRelPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
