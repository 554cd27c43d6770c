/*
 * Shows five lesson product lists as pages of a ViewPager2 that is linked to a tab strip. Each
 * page is one LessonProductFragment field, created once and gathered into `fragments`. initData
 * gives each fragment its LessonProductType, then attaches an adapter that hands back those same
 * instances by position. The tab titles must stay in the same order as `fragments`.
 */
package com.pelneto.yasibro.modules.product.lesson.controllers

import app.callbacks.ActionFunction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelneto.yasibro.R
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityLessonProductBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductType
import com.google.android.material.tabs.TabLayoutMediator
import product.lesson.ui.LessonProductFragment
import app.common.AppUtils

@Route(path = "/app/LessonProductActivity")
class LessonProductActivity : BaseActivity<ActivityLessonProductBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var recommendTab = LessonProductFragment()
    var oralTab = LessonProductFragment()
    var listenTab = LessonProductFragment()
    var readTab = LessonProductFragment()
    var writeTab = LessonProductFragment()

    /**
     * The list is built when the activity is constructed and holds the instances the fields refer
     * to at that moment, so reassigning a field later does not change the pages.
     */
    val fragments = arrayListOf(
        recommendTab, oralTab, listenTab, readTab, writeTab
    )

    override fun initData() {
        // The types are set here, before the adapter is attached, so each fragment has its type
        // before the pager can show it.
        recommendTab.productType = LessonProductType.recommend
        oralTab.productType = LessonProductType.oral
        listenTab.productType = LessonProductType.listen
        readTab.productType = LessonProductType.read
        writeTab.productType = LessonProductType.write

        getBinding().baseNavigationView.setTitle("精品班课")
        getBinding().tabLayout.textPaddingLeftRight = 0
        getBinding().tabLayout.setSelectedTabIndicatorColor(AppUtils.getColorCompat(R.color.record_state_accent))
        getBinding().tabLayout.setTabMode(2)
        getBinding().tabLayout.setTabGravity(1)
        getBinding().viewPager.adapter = LessonPagerAdapter(this)
        //设置预加载
        getBinding().viewPager.offscreenPageLimit = fragments.size
        // The mediator is given the tab layout held inside the custom tab view's own binding, not
        // the custom view itself.
        TabLayoutMediator(
            getBinding().tabLayout.getBinding().tabLayout,
            getBinding().viewPager,
            ActionFunction.KIND_22
        ).attach()
        // The titles map to pages by index, so the third title labels listenTab; DEFAULT_INDEX 0
        // selects the first tab.
        getBinding().tabLayout.setTitles(
            arrayListOf(
                "精选", "口语", "听力", "阅读", "写作"
            ), DEFAULT_INDEX
        )
    }

    inner class LessonPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * This returns the existing instance instead of creating a new one, so the types set in
         * initData survive, and position 2 gives listenTab.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount() = fragments.size
    }
}
