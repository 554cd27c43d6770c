/*
 * Hosts three CouponListFragment pages, one each for not used, used and past, in a ViewPager2
 * under a tab bar. The pages are made once along with this fragment and handed to the pager as
 * they are. Each page's state is set before the pager can create it.
 */
package app.coupon.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentMyCouponBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseFragment

/**
 * 描述：我的代金券，分为 未使用、已使用、已过期
 */
class MyCouponFragment : BaseFragment<FragmentMyCouponBinding>() {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    private val notUsedFragment = CouponListFragment()

    private val usedFragment = CouponListFragment()

    private val pastFragment = CouponListFragment()
    private val fragments = arrayListOf(notUsedFragment, usedFragment, pastFragment)

    override fun initView() {

        // Each setter also writes the state into that page's arguments, which the page reads back
        // in its own initView.
        notUsedFragment.stateType = CouponState.notUse
        usedFragment.stateType = CouponState.used
        pastFragment.stateType = CouponState.past

        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.day_navy))
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.viewPager.adapter = TabPagerAdapter(context as FragmentActivity)
        // With three pages, this limit keeps every page alive once it is created, so switching
        // tabs does not rebuild the lists.
        binding.viewPager.offscreenPageLimit = fragments.size
        val tabLayout = binding.tabLayout.binding.tabLayout
        val viewPager = binding.viewPager

        // The tab callback is empty; the titles are set afterwards by setTitles, with index 0
        // selected.
        val mediator = TabLayoutMediator(tabLayout, viewPager){ _, _ ->

        }
        mediator.attach()

        binding.tabLayout.setTitles(arrayListOf("\u672a\u4f7f\u7528", "\u5df2\u4f7f\u7528", "\u5df2\u8fc7\u671f"), 0)
    }

    inner class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(this@MyCouponFragment) {

        override fun createFragment(position: Int): Fragment {
            // Positions 0, 1 and 2 return the not-used, used and past pages, in the same order as
            // the tab titles.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

}
