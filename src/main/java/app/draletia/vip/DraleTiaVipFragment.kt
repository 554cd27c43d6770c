/*
 * Hosts two child pages, a Part1 and a Part2&3 topic list, in a ViewPager2 tied to a custom tab
 * strip. Both page fragments are created once along with this fragment, and the adapter hands back
 * those same instances. The offscreen limit keeps both pages alive. initView also sets FLAG_SECURE
 * on the host activity's window.
 */
package app.draletia.vip

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseFragment
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentDraleTiaVipBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.blankj.utilcode.util.ColorUtils

class DraleTiaVipFragment : BaseFragment<FragmentDraleTiaVipBinding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    var part1Fragment = DraleTiaVipPart1Fragment()

    /**
     * List order is tab order: index 0 is Part1 and index 1 is Part2&3, matching the titles set in
     * initView.
     */
    val fragments =
        arrayListOf<BaseFragment<out ViewBinding>>(part1Fragment, DraleTiaVipPart23Fragment())

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Block screenshots and screen recording of this page
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.tabLayout.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.button_blue))

        // The adapter reads viewLifecycleOwner, so it can only be built once the view exists, as
        // it is here in initView.
        binding.viewPager.adapter = TabPagerAdapter(activity!!)
        binding.viewPager.offscreenPageLimit = fragments.size

        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()

        binding.tabLayout.setTitles(arrayListOf("Part1", "Part2&3"), INITIAL_TAB)
    }

    inner class TabPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
