/*
 * Hosts three card lists, one per VIPCardState (not used, used, past), in a view pager linked to a
 * tab layout. initView gives each list its state before the pager adapter is attached, so each
 * child can read that state from its arguments when its own view starts. The adapter returns the
 * prebuilt instances by position instead of creating new ones.
 */
package app.coupon.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentConvertCardBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseFragment

class ConvertCardFragment : BaseFragment<FragmentConvertCardBinding>() {

    /**
     * Built with the parent fragment so setCardState can run on each list before the pager creates
     * its page.
     */
    var notUseCardList = ConvertCardListFragment()
    var usedCardList = ConvertCardListFragment()
    var pastCardList = ConvertCardListFragment()
    /**
     * Index order is page order: 0 not used, 1 used, 2 past, matching the titles below.
     */
    val fragments =
        arrayListOf(notUseCardList, usedCardList, pastCardList)

    override fun initView() {
        notUseCardList.setCardState(VIPCardState.notUse)
        usedCardList.setCardState(VIPCardState.used)
        pastCardList.setCardState(VIPCardState.past)

        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.green2))
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)

        binding.viewPager.adapter = ConvertCardPagerAdapter(context as FragmentActivity)
        // Set to the page count (3), so the pages beside the current one stay created instead of
        // being rebuilt on a swipe.
        binding.viewPager.offscreenPageLimit = fragments.size

        // 标题由 setTitles 设置，这里只做联动
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        binding.tabLayout.setTitles(
            arrayListOf(
                "未使用",
                "已使用",
                "已过期",
            ),
            DEFAULT_TAB
        )
    }

    inner class ConvertCardPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Tab selected first; index 0 is the not-used list.
         */
        const val DEFAULT_TAB = 0
    }
}
