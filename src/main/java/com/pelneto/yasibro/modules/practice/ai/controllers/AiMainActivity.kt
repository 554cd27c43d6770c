/*
 * Runs the AI practice home screen: a collapsing header with three statistics and a buy button,
 * above a four-page tab pager. View-model text streams drive the header views through
 * subscriptions kept in compositeDisposable, and loadStatistics requests the figures. Four
 * fragments are built with the activity, given a practice type in initData, and then handed out by
 * position through the adapter.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import elrania.AiMainItemFragment
import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityAiMainBinding
import com.pelneto.yasibro.modules.practice.ai.models.AiMainType
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import utils.DensityUtils2
import style.setRoundBackground
import account.UserSession as DefaultPurchaseOption
import unnamed.TrackUtils
import app.elrania.AiPracticeHomeViewModel

@Route(path = "/app/AiMainActivity")
class AiMainActivity : BaseActivity<ActivityAiMainBinding>() {

    val vm: AiPracticeHomeViewModel by viewModels()

    /**
     * Built with the activity, so the list and the adapter always serve these same instances.
     */
    var oralFragment = AiMainItemFragment()
    var listenFragment = AiMainItemFragment()
    var writeFragment = AiMainItemFragment()
    var readFragment = AiMainItemFragment()
    /**
     * This order sets the page order and must match the tab titles set in initData.
     */
    val fragments = arrayListOf(oralFragment, listenFragment, writeFragment, readFragment)

    override fun initListener() {
        compositeDisposable.add(vm.remainingCountText.subscribe {
            binding.leftCountTextView.text = it
        })

        compositeDisposable.add(vm.timesText.subscribe {
            binding.scoreCountTextView.text = it
        })

        compositeDisposable.add(vm.minutesText.subscribe {
            binding.averageScoreTextView.text = it
        })

    }

    override fun initView() {
        val buyTextView = binding.buyTextView
        buyTextView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is stored on AppApplication rather than here, so other code that
            // updates it also delays this button; a Checkable view skips the 300 ms check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || buyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                TrackUtils.logClick(ProductCatalogType.oralAi, "", "AI练习页购买按钮", -1, DefaultPurchaseOption)

            }
        }
        // Stores how far the header has collapsed, from 0 when expanded to 1 when collapsed; an
        // offset of -150 with a 300 px range gives 0.5.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            MessageViewPager.offset =
                (Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat())

        })
    }

    override fun initData() {

        // Types are set before the adapter is attached, so each fragment has its type when the
        // pager first creates it.
        oralFragment.mainType = AiMainType.oral
        listenFragment.mainType = AiMainType.listen
        writeFragment.mainType = AiMainType.write
        readFragment.mainType = AiMainType.read

        binding.leftCountTextView.setRoundBackground(
            Color.parseColor("#32B2DFFF"), DensityUtils2.dpToPx(12f)

        )
        //viewPager
        binding.viewPager.adapter = AiTabAdapter(this)
        // With four pages, this keeps every page alive once it has been created.
        binding.viewPager.offscreenPageLimit = 4
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()
        binding.tabLayout.textSize = 16f
        binding.tabLayout.setTabMode(1)
        binding.tabLayout.configure()
        // Titles follow the order of fragments: speaking, listening, writing, reading.
        binding.tabLayout.setTitles(arrayListOf("口语", "听力", "写作", "阅读"), 0)

        //加载数据
        vm.loadStatistics()

    }

    inner class AiTabAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
