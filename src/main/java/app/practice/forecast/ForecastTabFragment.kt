/*
 * Shows a tab strip over a ViewPager2 whose pages are ForecastListFragment instances, one for each
 * ForecastFragmentBean of the chosen forecastType. initView installs the adapter, attaches a
 * TabLayoutMediator, styles the tabs and then pushes the section list into the view model's
 * fragmentList subject. The adapter reads that subject's current value both for its page count and
 * for the bean handed to each page. initListener subscribes to the same subject and adds the
 * disposable to compositeDisposable so it is released with the fragment.
 */
package app.practice.forecast

import garrodex.ResultConsumer
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.ActionDispatcher
import app.consume.ForecastFragmentViewModel
import com.pelneto.yasibro.databinding.FragmentForecastItemBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastType
import com.pelneto.yasibro.pri.common.views.HCPTabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseFragment
import utils.DensityUtils2

class ForecastTabFragment : BaseFragment<FragmentForecastItemBinding>() {

    /**
     * Must be set before initView runs. listen yields four Section tabs and read yields three
     * Passage tabs. Any other value, including the default none, yields an empty list.
     */
    var forecastType: ForecastType = ForecastType.none

    val vm by viewModels<ForecastFragmentViewModel>()

    override fun initListener() {
        val disposable = vm
            .fragmentList
            .subscribe(ResultConsumer(this, 6))
        compositeDisposable.add(disposable)
    }

    override fun initView() {
        // 1.viewpager的adapter
        binding!!.viewPager.adapter = ForecastPagerAdapter(activity!!)

        // 2.静态tabLayout
        val tabLayout: HCPTabLayout = binding!!.tabLayout
        // Links the tab strip's inner TabLayout to the pager, so that selecting a tab and swiping
        // a page stay in step.
        TabLayoutMediator(
            tabLayout.binding.tabLayout,
            binding!!.viewPager,
            ActionDispatcher.KIND_14
        ).attach()
        // 2.1顶部tabLayout字体
        binding!!.tabLayout.textSize = 14F
        binding!!.tabLayout.selectTextSize = 14F
        tabLayout.apply {
            textSize = 14F
            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")
            textPaddingLeftRight = DensityUtils2.dp2px(10F)
            textPaddingTopBottom = DensityUtils2.dp2px(4F)
        }

        // 3.添加tab数据
        val type = forecastType
        val list = ArrayList<ForecastFragmentBean>()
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
        // The adapter takes its count and its pages from this value, so this emitted list is what
        // the pager shows once it queries the adapter.
        vm.fragmentList.onNext(list)
    }

    //==========================================
    //                   Adapter
    //==========================================

    inner class ForecastPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(
        this@ForecastTabFragment.childFragmentManager,
        this@ForecastTabFragment.lifecycle
    ) {

        override fun createFragment(position: Int): Fragment {
            val fragment = ForecastListFragment()
            // Each page gets the bean at its own position, so the position must fall inside the
            // emitted list.
            fragment.forecastBean = vm.fragmentList.value!!.get(position)
            return fragment
        }

        override fun getItemCount(): Int {
            return vm.fragmentList.value!!.size
        }

    }

    companion object {
        const val defaultPosition = 0
    }

}
