/*
 * Shows a report screen with two pages, and the second page appears only when a status flag from
 * the server is true. initData sets up the view pager, its tab mediator and the custom tab layout.
 * It then requests the status and pushes the result into the view model's isShowElriNo stream,
 * with a null result treated as false. The adapter reads that stream's current value to decide how
 * many pages to show.
 */
package com.pelneto.yasibro.modules.me.my_report.controllers

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMyReportBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.callback3.DispatchingConsumer
import app.callback5.ReportLoadingViewModel
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import allera.DallaRexReportFragment
import allera.ElriNoReportFragment
import unnamed.Outlines

@Route(path = "/app/MyReportActivity")
class MyReportActivity : BaseActivity<ActivityMyReportBinding>() {
    val viewModel: ReportLoadingViewModel by viewModels()
    var reportListFragment = DallaRexReportFragment()
    /**
     * The list order must match the pager positions: index 0 is the report list and index 1 is the
     * page shown only when the flag is true.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> = arrayListOf(reportListFragment, ElriNoReportFragment())

    override fun initData() {
        binding.baseNavigationView.setTitle("我的报告")
        binding.viewPager.adapter = ReportPagerAdapter(this)
        // Keeps every page loaded off screen, so with two fragments both stay alive when the page
        // count changes.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager, {tab, position ->

        }).attach()
        binding.tabLayout.textSize = 14f
        binding.tabLayout.setupTabs()
        // Load the oral review state into the view model
        val vm = viewModel
        val disposable = Outlines.composeUnpack(
            RetrofitClient.api.getElriNoStatus(),
            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
        ).subscribe({ vm.isShowElriNo.onNext(it.data ?: false) }, ExceptionConsumer())
        // The request's disposable goes into the view model's composite, so its lifetime follows
        // the view model rather than this activity.
        vm.compositeDisposable.add(disposable)
    }

    override fun initListener() {
        compositeDisposable.add(viewModel.isShowElriNo.subscribe(DispatchingConsumer(this, 3)))
    }

    private fun onLoadingListUpdate(isLoading: Boolean) {
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    inner class ReportPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
        /**
         * Any value other than true gives one page, including no value before the request returns;
         * true gives fragments.size, which is 2.
         */
        override fun getItemCount(): Int = if (viewModel.isShowElriNo.value == true) fragments.size else 1
        /**
         * Returns the same fragment instances held in the list each time instead of creating new
         * ones.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    companion object {
        const val initialTab = 0
    }
}
