/*
 * Hosts four tabbed pages in a ViewPager2, each a fragment instance created along with the
 * activity. initData tags the two ForecastTabFragment instances with their ForecastType, installs
 * the pager adapter, links the tab layout to the pager, and then sets titles that match the
 * fragment list by index.
 */
package com.pelneto.yasibro.modules.practice.forecast.controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityForecastBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastType
import com.google.android.material.tabs.TabLayoutMediator
import app.practice.forecast.ForecastTabFragment
import app.practice.forecast.ForecastWriteFragment
import app.draletia.vip.DraleTiaVipFragment

//预测
@Route(path = "/app/ForecastActivity")
class ForecastActivity : BaseActivity<ActivityForecastBinding>() {
    val listenFragment = ForecastTabFragment()
    val readFragment = ForecastTabFragment()

    /**
     * Index order here is the page order, and the adapter hands out these same instances.
     */
    private val fragments: ArrayList<BaseFragment<*>> = arrayListOf(
            listenFragment,
            readFragment,
            ForecastWriteFragment(),
            DraleTiaVipFragment()
    )

    override fun initData() {
        // Both tab fragments share one class, so forecastType is what sets them apart; it is
        // assigned before the adapter is attached.
        listenFragment.forecastType = ForecastType.listen
        readFragment.forecastType = ForecastType.read
        binding.baseNavigationView.setTitle("预测")
        binding.viewPager.adapter = ForecastPagerAdapter(this)
        // With four pages, a limit of 4 keeps every page created alongside the visible one.
        binding.viewPager.offscreenPageLimit = 4
        // Tab titles are set by HCPTabLayout itself, so the mediator only links tabs and pages
        TabLayoutMediator(binding.tabLayout.getBinding().tabLayout,binding.viewPager) { _, _ ->
        }.attach()
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setLineMarginTop()
        // Titles pair with fragments by position, so the fourth title labels the
        // DraleTiaVipFragment page.
        binding.tabLayout.setTitles(arrayListOf("听力", "阅读", "写作", "口语"), 0)
    }

    override fun initListener() {

    }

    private inner class ForecastPagerAdapter(fragmentActivity: FragmentActivity) :
            FragmentStateAdapter(fragmentActivity) {

        /**
         * 创建Fragment
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Fragment的数量
         */
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
