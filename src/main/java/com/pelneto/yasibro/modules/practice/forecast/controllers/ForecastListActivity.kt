/*
 * Builds a tabbed pager of forecast lists whose title and pages depend on the routed type.
 * initView sets the title, attaches the pager adapter and tab mediator, then pushes a page list
 * into viewModel.fragmentList. The subscriber in initObserver refreshes the pager and sets tab
 * titles from that list. PagerAdapter reads the same list, so pages and tabs stay in one order.
 */
package com.pelneto.yasibro.modules.practice.forecast.controllers

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityForecastListBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastType
import com.google.android.material.tabs.TabLayoutMediator
import app.practice.forecast.ForecastListFragment
import app.consume.ForecastFragmentViewModel as ForecastListViewModel

@Route(path = "/app/ForecastListActivity")
class ForecastListActivity: BaseActivity<ActivityForecastListBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    @JvmField
    @Autowired
    var type = ForecastType.none
    val viewModel: ForecastListViewModel by viewModels()

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        // The page count always follows the list held by fragmentList. The !! requires that list
        // to be present whenever the pager asks for a count.
        override fun getItemCount(): Int = viewModel.fragmentList.value!!.size

        override fun createFragment(position: Int): Fragment {
            // Each position gets a new fragment carrying the bean at that same index, so page n
            // matches tab title n.
            val fragment = ForecastListFragment()
            fragment.forecastBean = viewModel.fragmentList.value!![position]
            return fragment
        }
    }
    override fun initView() {
        when (type) {
            ForecastType.read -> {
                getBinding().baseNavigationView.setTitle("阅读")
            }
            ForecastType.listen -> {
                getBinding().baseNavigationView.setTitle("听力")
            }
            else -> {
                getBinding().baseNavigationView.setTitle("预测")
            }
        }
        getBinding().viewPager.adapter = PagerAdapter(this)
        // The tab configuration lambda sets no text. Tab titles come from setData in initObserver
        // instead.
        TabLayoutMediator(
            getBinding().tabLayout.binding.tabLayout,
            getBinding().viewPager
        ) { _, _ -> }.attach()
        getBinding().tabLayout.textSize = 14f
        getBinding().tabLayout.selectTextSize = 14f
        getBinding().tabLayout.setupTabs()
        // One page per listening section or reading passage
        val list = ArrayList<ForecastFragmentBean>()
        // For example, listen gives four pages (Section1 to Section4) and read gives three. Any
        // other type leaves the list empty, so there are no pages or tabs.
        if (type == ForecastType.listen) {
            list.add(ForecastFragmentBean(type, "Section1"))
            list.add(ForecastFragmentBean(type, "Section2"))
            list.add(ForecastFragmentBean(type, "Section3"))
            list.add(ForecastFragmentBean(type, "Section4"))
        } else if (type == ForecastType.read) {
            list.add(ForecastFragmentBean(type, "Passage1"))
            list.add(ForecastFragmentBean(type, "Passage2"))
            list.add(ForecastFragmentBean(type, "Passage3"))
        }
        // This emission drives the subscriber in initObserver, which refreshes the pager and the tab
        // titles together.
        viewModel.fragmentList.onNext(list)
    }

    override fun initObserver() {
        // Runs for each list that fragmentList emits. notifyDataSetChanged makes the adapter
        // re-read count and beans, and titles are mapped in list order to match the pages.
        val disposable = viewModel.fragmentList.subscribe { list ->
            getBinding().viewPager.adapter?.notifyDataSetChanged()
            val titles = list.map { it.partType }
            getBinding().tabLayout.setData(titles)
        }
        // Kept in the base class's compositeDisposable so the subscription is released with the
        // activity.
        compositeDisposable.add(disposable)
    }

}
