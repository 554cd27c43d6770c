/*
 * Shows four ElriNoTopicFragment pages in a ViewPager2 with a tab strip, one page for each
 * OralTopCatalog value. The fragments are built when the activity object is constructed. Their
 * catalog is assigned in initData before the pager adapter is attached, so each page already has
 * its catalog when the pager first adds it.
 */
package com.pelneto.yasibro.modules.practice.oral_review.controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import res.getColorCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityElriNoChooseBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.google.android.material.tabs.TabLayoutMediator
import app.elrino.choose.ElriNoTopicFragment

@Route(path = "/app/ElriNoChooseActivity")
class ElriNoChooseActivity : BaseActivity<ActivityElriNoChooseBinding>() {
    var personFragment = ElriNoTopicFragment()
    var subjectFragment = ElriNoTopicFragment()
    var eventFragment = ElriNoTopicFragment()
    var locationFragment = ElriNoTopicFragment()
    /**
     * The list captures the four instances at construction, so reassigning one of the var fields
     * later does not change what the pager shows. Its order (person, subject, event, location)
     * must match the order of the tab titles.
     */
    val fragments = ArrayList(
        listOf(
            personFragment,
            subjectFragment,
            eventFragment,
            locationFragment
        )
    )

    override fun initData() {
        personFragment.catalog = OralTopCatalog.person
        subjectFragment.catalog = OralTopCatalog.subject
        eventFragment.catalog = OralTopCatalog.event
        locationFragment.catalog = OralTopCatalog.location


        binding.baseNavigationView.setTitle("选择话题")
        binding.tabLayout.textSize = 14f
        binding.tabLayout.setSelectedTabIndicatorColor(getColorCompat(R.color.main_red_color))
        binding.viewPager.adapter = ChooseFragmentAdapter(this)
        // With four pages this limit is 4, so every page stays alive once created instead of being
        // rebuilt after it is swiped away.
        binding.viewPager.offscreenPageLimit = fragments.size

        // Tab titles are set through setTitles below
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager
        ) { _, _ ->
        }.attach()

        binding.tabLayout.setTitles(arrayListOf("人物", "事物", "事件", "地点"), 0)
    }

    inner class ChooseFragmentAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
