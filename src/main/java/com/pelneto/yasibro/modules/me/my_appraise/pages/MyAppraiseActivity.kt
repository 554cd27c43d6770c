/*
 * Shows the user's appraisals on two tabs, pending and evaluated, each an AppraiseListFragment
 * told its tab index before paging starts. A ViewPager2 adapter serves the two prebuilt fragments,
 * and TabLayoutMediator ties the pager to the tab layout. Each event from MyAppraiseDetailActivity
 * moves the tabs to the evaluated page, and that subscription is added to compositeDisposable.
 */
package com.pelneto.yasibro.modules.me.my_appraise.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cb.AppraiseListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyAppraiseBinding
import ui.base.BaseActivity
import views.ViewFinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/app/MyAppraiseActivity")
class MyAppraiseActivity : BaseActivity<ActivityMyAppraiseBinding>() {


    companion object {
        const val defaultTab = 0
    }

    override fun initObserver() {
        // Switch to the "evaluated" tab when the detail page reports an event
        val disposable = MyAppraiseDetailActivity.events.subscribe {
            // Index 1 is evaluatedFragment's place in fragments.
            binding.tabLayout.setPosition(1)
        }
        compositeDisposable.add(disposable)
    }

    private var pendingFragment = AppraiseListFragment()
    private var evaluatedFragment = AppraiseListFragment()
    /**
     * This order sets the tab order, 0 pending and 1 evaluated, and both getItemCount and
     * createFragment read it.
     */
    private val fragments = arrayListOf(pendingFragment, evaluatedFragment)

    override fun initView() {
        pendingFragment.tabPosition = 0
        evaluatedFragment.tabPosition = 1


        binding.baseNavigationView.setTitle("我的评价")

        binding.tabLayout.setSelectedTabIndicatorColor(ViewFinder.color(R.color.colorYellowB3ae))
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)

        binding.viewPager.adapter = MyAppraisePagerAdapter(this)
        // With two pages, a limit of 2 keeps both fragments loaded while the other is shown.
        binding.viewPager.offscreenPageLimit = fragments.size

        // The configure callback is empty, so the mediator only links swipes and tab selection,
        // and the titles are passed to setTitles afterwards.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
        binding.tabLayout.setTitles(
            arrayListOf("待评价", "已评价"),
            defaultTab
        )
    }

    inner class MyAppraisePagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances, so the tabPosition set in initView carries over.
            return fragments[position]
        }
    }
}
