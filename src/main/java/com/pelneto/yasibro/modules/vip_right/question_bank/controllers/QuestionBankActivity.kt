/*
 * Shows a two-page question bank, listening then reading, in a ViewPager2 tied to a custom tab
 * bar. initData sets the title and indicator colour, attaches the pager adapter and links the tabs
 * through TabLayoutMediator. It then labels the tabs and starts on the first one.
 */
package com.pelneto.yasibro.modules.vip_right.question_bank.controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityQuestionBankBinding
import com.google.android.material.tabs.TabLayoutMediator

import ui.base.BaseActivity
import ui.base.BaseFragment
import app.common.AppUtils
import app.questionbank.QuestionBankListenFragment
import app.questionbank.QuestionBankReadFragment

@Route(path = "/app/QuestionBankActivity")
class QuestionBankActivity : BaseActivity<ActivityQuestionBankBinding>() {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * The fragments are built once, with the activity. The adapter hands back these same instances
     * by index, so list order fixes page order.
     */
    private val listenFragment = QuestionBankListenFragment()
    private val fragments =
        arrayListOf(listenFragment, QuestionBankReadFragment())

    override fun initData() {
        binding.baseNavigationView.setTitle("独家题库")
        binding.tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.white))
        binding.viewPager.adapter = QuestionPagerAdapter(this)
        // A limit equal to the page count keeps both pages alive off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The mediator's tab callback is empty, so the tab labels come only from setTitles on the
        // next line.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ -> }.apply { attach() }
        binding.tabLayout.setTitles(arrayListOf("听力", "阅读"), position = DEFAULT_TAB_INDEX)
    }

    inner class QuestionPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
