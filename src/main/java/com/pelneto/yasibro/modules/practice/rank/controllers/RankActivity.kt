/*
 * Shows three leaderboards in a ViewPager2 under a custom tab bar, with one RankItemFragment per
 * RankType. initView wires the back button. initData tags each fragment with its type, styles the
 * tabs, attaches the pager and selects the tab given by tabIndex, which the generated injector
 * fills from the Intent.
 */
package com.pelneto.yasibro.modules.practice.rank.controllers

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityRankBinding
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import com.google.android.material.tabs.TabLayoutMediator
import app.rank.ui.RankItemFragment
import utils.DensityUtils2
import utils.StatusBarUtils

@Route(path = "/app/RankActivity")
class RankActivity : BaseActivity<ActivityRankBinding>() {
    /**
     * Starting tab position. 0 opens the zan board, because the fragments and the titles share
     * list order.
     */
    @Autowired
    @JvmField
    var tabIndex = DEFAULT_TAB_INDEX
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    @JvmField
    val zanFragment = RankItemFragment()
    @JvmField
    val oralFragment = RankItemFragment()
    @JvmField
    val answerFragment = RankItemFragment()
    /**
     * Pager order comes from this list: position 0 is zan, 1 is oral and 2 is answer, matching
     * tabTitles in initData.
     */
    @JvmField
    val fragments = arrayListOf(zanFragment, oralFragment, answerFragment)

    override fun initView() {
        binding.returnImageView.setOnClickListener(DebounceClickListener(300L, targetView = binding.returnImageView, activity = this))
    }

    override fun initData() {
        zanFragment.rankType = RankType.zan
        oralFragment.rankType = RankType.oral
        answerFragment.rankType = RankType.answer

        StatusBarUtils.setStatusBarColor(this, 0)

        val tabTitles = arrayListOf("点赞榜","录音榜","答题榜")
        val adapter = RankPagerAdapter(this)
        binding.tabLayout.apply {
            setTabMode(2)
            setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
            selectBackColor = Color.parseColor("#00ffffff")
            selectTextColor = Color.parseColor("#ffffff")
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#C65919")
            textPaddingLeftRight = DensityUtils2.dp2px(0.0f)
            textPaddingTopBottom = DensityUtils2.dp2px(0.0f)
        }
        binding.viewPager.run {
            this.adapter = adapter
            // With only three pages, a limit of 3 keeps every page loaded while swiping.
            offscreenPageLimit = 3
        }

        // The mediator links the inner TabLayout to the pager, but its configure lambda sets
        // nothing. Titles and the initial selection come from setTitles next.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.tabLayout.setTitles(tabTitles, tabIndex)


    }

    inner class RankPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances instead of new ones, so each position maps to the
            // fragment whose rankType initData assigned.
            return fragments[position]
        }
    }

}
