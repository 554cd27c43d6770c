/*
 * Shows the user's orders in three swipeable tabs, 待支付, 已支付 and 已取消, each backed by one fixed
 * fragment instance. The pager adapter is installed and linked to the tabs before the titles are
 * set.
 */
package com.pelneto.yasibro.modules.me.my_order.controllers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyOrderBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseActivity
import ui.base.BaseFragment
import app.common.AppUtils
import io.reactivex.rxjava3.subjects.PublishSubject
import app.consumers3.MyOrderCancelFragment
import app.consumers3.MyOrderPayedFragment
import app.consumers3.OrderUnpayFragment

@Route(path = "/app/MyOrderActivity")
class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {
    companion object {
        @JvmField val ordersSubject: PublishSubject<Unit> = PublishSubject.create()
    }

    var pendingFragment = OrderUnpayFragment()
    var paidFragment = MyOrderPayedFragment()
    /**
     * The order of this list fixes the tab order: index 0 is pending, 1 is paid and 2 is
     * cancelled, matching the title list below.
     */
    val fragments: ArrayList<BaseFragment<*>> =
        arrayListOf(pendingFragment, paidFragment, MyOrderCancelFragment())

    override fun initData() {

        binding.baseNavigationView.setTitle("我的订单")
        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.blue_09))
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.viewPager.adapter = FragmentsAdapter()
        // Set to the page count, 3, so every fragment stays alive while swiping instead of being
        // rebuilt.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tab configuration lambda is empty because the titles are applied by setTitles below.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
        binding.tabLayout.setTitles(arrayListOf("待支付", "已支付", "已取消"), 0)

    }

    inner class FragmentsAdapter : FragmentStateAdapter(this@MyOrderActivity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance rather than a new one, so the fields above refer to
            // the fragments actually shown.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
