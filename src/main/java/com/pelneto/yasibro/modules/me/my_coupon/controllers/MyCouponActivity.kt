/*
 * Shows a two-page tabbed screen backed by one fixed fragment list that the pager adapter reads;
 * initData sets up the pager, links tabs to pages, then sets the titles and the starting tab.
 */
package com.pelneto.yasibro.modules.me.my_coupon.controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyCouponBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.coupon.card.ConvertCardFragment
import app.coupon.card.MyCouponFragment
import res.getColorCompat

@Route(path = "/app/MyCouponActivity")
class MyCouponActivity : BaseActivity<ActivityMyCouponBinding>() {
    var listTab = MyCouponFragment()

    /**
     * List order sets page positions: index 0 is listTab and index 1 the convert-card page,
     * matching the order of the titles.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> =
        arrayListOf(listTab, ConvertCardFragment())

    override fun initData() {
        binding.tabLayout.setSelectedTabIndicatorColor(R.color.fix_white.getColorCompat())
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)
        binding.viewPager.adapter = CouponPagerAdapter(this)
        // The limit equals the page count, so both pages stay created when off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // Tab titles are set afterwards through setTitles
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()
        binding.tabLayout.setTitles(arrayListOf("优惠券", "兑换卡"), DEFAULT_TAB_INDEX)
    }


    inner class CouponPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Returns the pre-built instance at that index; getItemCount keeps position inside the
         * list.
         */
        override fun createFragment(position: Int) = fragments[position] as Fragment

        override fun getItemCount() = fragments.size
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
