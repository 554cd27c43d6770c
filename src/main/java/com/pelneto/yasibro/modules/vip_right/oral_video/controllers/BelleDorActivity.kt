/*
 * Shows a page with five list fragments in a ViewPager2 under a tab bar, and gives each fragment
 * its own OralTopCatalog before the pager is attached. The page's title, description and picture
 * come from BelleDorPageViewModel streams that initListener subscribes to. initData loads them by
 * calling vm.loadPageConfig() last. The selected tab index is written to SystemPrefs on every tab
 * change and read back at startup, so the page reopens on the last tab used.
 */
package com.pelneto.yasibro.modules.vip_right.oral_video.controllers

import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityBelleDorBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.google.android.material.tabs.TabLayoutMediator
import app.config.SystemPrefs
import app.dispatch6.BelleDorListFragment
import app.common.AppUtils
import util.DensityUtils
import utils.StatusBarUtils
import style.ViewStyler
import belledor.BelleDorPageViewModel
import ui.base.BaseActivity
import res.DrawableUtils

@Route(path = "/app/BelleDorActivity")
class BelleDorActivity :
    BaseActivity<ActivityBelleDorBinding>() {

    companion object {
         const val DEFAULT_TAB_INDEX = 0
    }

    // 所有
    private val allFragment = BelleDorListFragment()

    // 人物
    private val personFragment = BelleDorListFragment()

    // 事物
    private val subjectFragment = BelleDorListFragment()

    // 事件
    private val eventFragment = BelleDorListFragment()

    // 地点
    private val locationFragment = BelleDorListFragment()

    /**
     * The order here must match the catalog assignments in initData and the tabNames list, since
     * the pager position indexes all three. The adapter hands out these same five instances rather
     * than building new ones.
     */
    private val fragments: ArrayList<BelleDorListFragment> = arrayListOf(
        allFragment,
        personFragment,
        subjectFragment,
        eventFragment,
        locationFragment,
    )

    val vm by viewModels<BelleDorPageViewModel>()

    override fun initListener() {
        // Each subscription is kept in compositeDisposable and pushes the latest value straight
        // into its view.
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.desc.subscribe {
            binding.descTextView.text = it
        })
        compositeDisposable.add(vm.pic.subscribe {
            DrawableUtils.loadRoundImage(it, binding.picImageView, 22f)
        })
    }

    override fun initView() {
        // The key must be the same one read back when the position is restored in initData.
        binding.tabLayout.tabIndexChange = { position ->
            // Remember the last selected tab
            val editor = SystemPrefs.editor
            editor.putInt("belleDorLastTabIndex", position)
            editor.apply()
        }
    }

    override fun initData() {
        allFragment.catalog = OralTopCatalog.all
        personFragment.catalog = OralTopCatalog.person
        subjectFragment.catalog = OralTopCatalog.subject
        eventFragment.catalog = OralTopCatalog.event
        locationFragment.catalog = OralTopCatalog.location
        StatusBarUtils.setStatusBarColor(this, 0)

        binding.baseNavigationView.setupBackButton()

        ViewStyler.setBackground(
            binding.bottomLinearLayout,
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp(16f), DensityUtils.dp(0f), DensityUtils.dp(16f),
            DensityUtils.dp(0f)
        )

        binding.tabLayout.setSelectedTabIndicatorColor(
            AppUtils.getColorCompat(R.color.color_app_071_FFC135)
        )

        binding.viewPager.adapter = TabFragmentAdapter()
        // The limit equals the page count (5), so every tab's fragment is kept alive once created.
        binding.viewPager.offscreenPageLimit = fragments.count()

        val tabNames = arrayListOf(
            "全部",
            "人物",
            "事物",
            "事件",
            "地点",
        )

        // The configure lambda leaves each tab untouched; the visible labels come from setTitles
        // below instead.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            ) { tab, position ->
        }.attach()

        binding.tabLayout.setTitles(tabNames, 0)
        // With nothing stored, the index falls back to 0, the "全部" tab. It runs after the titles
        // are set so the restored position has tabs to select.
        binding.tabLayout.setPosition(SystemPrefs.prefs.getInt("belleDorLastTabIndex", DEFAULT_TAB_INDEX))

        vm.loadPageConfig()
    }

    inner class TabFragmentAdapter : FragmentStateAdapter(this@BelleDorActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt fragment for this position, so the catalog assigned in initData
            // stays with it.
            return fragments[position]
        }
    }
}
