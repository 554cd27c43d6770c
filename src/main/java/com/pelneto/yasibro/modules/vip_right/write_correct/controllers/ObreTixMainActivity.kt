/*
 * Shows a writing-correction home screen: a two-tab pager holding two instances of the same
 * fragment, with a remaining-count label, a plan link and two submit buttons. The activity-scoped
 * view model exposes `leftCount` and `hasData` streams, and the subscriptions in `initListener`
 * copy each value into the views. `onResume` fetches fresh info and pushes it into those same
 * streams, so the labels update whenever the screen returns. Every click handler shares the
 * app-wide `lastClickTime`, so a tap on any debounced view blocks taps elsewhere for 300 ms.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixMainBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import util.DensityUtils
import style.setRoundBackground
import wechat.WXManager
import app.obretix.ObreTixMainFragment
import app.quavatra.ObreTixSubmitGuard

@Route(path = "/app/ObreTixMainActivity")
class ObreTixMainActivity : BaseActivity<ActivityObreTixMainBinding>() {

    /**
     * Scoped to this activity, so the instance and its stream values survive configuration
     * changes.
     */
    val vm: ObreTixSubmitGuard by viewModels()

    val pendingFragment = ObreTixMainFragment()
    val doneFragment = ObreTixMainFragment()
    /**
     * List order is tab order: position 0 returns `pendingFragment` and position 1 returns
     * `doneFragment`.
     */
    private val fragments = arrayListOf(pendingFragment, doneFragment)

    companion object {
        const val DEFAULT_COUNT = 0
        const val INITIAL_TAB = 0
    }

    override fun initListener() {
        // These subscriptions live in the activity's own disposable set, unlike the fetch in
        // `onResume`.
        vm.leftCount.subscribe {
            binding.leftCountTextView.text = "当前剩余批改次数 $it 次"
        }.apply { compositeDisposable.add(this) }
        vm.hasData.subscribe {
            // The bottom submit button is shown only when the server reports existing data; both
            // buttons call the same `checkSubmit`.
            if (it) {
                binding.submitBottomTextView.visibility = View.VISIBLE
            } else {
                binding.submitBottomTextView.visibility = View.GONE
            }
        }.apply { compositeDisposable.add(this) }
    }

    override fun initView() {
        /** 点击事件*/
        binding.planTextView.setOnClickListener {
            Tracker.onClick(it)
            // Debounce against a timestamp shared across the whole app: a click at 1000 ms stores
            // 1000, a click at 1200 ms is ignored because 200 is not over 300, and a click at 1350
            // ms passes. A view that is `Checkable` skips the check.
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || binding.planTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                WXManager.openPathInMiniApp("pages/study/plan/writeMakePlan?scene=share")

            }
        }

        binding.submitTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || binding.submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.checkSubmit()
            }
        }

        binding.submitBottomTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || binding.submitBottomTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.checkSubmit()
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("写作批改")

        binding.planTextView.setRoundBackground(Color.parseColor("#EBF7FF"), DensityUtils.dp(12f))

        // Page indexes are set here, before the adapter can hand either fragment to the pager.
        pendingFragment.page = 0
        doneFragment.page = 1

        binding.viewPager.adapter = ObreTixPagerAdapter(this)
        // A limit of 2 covers both pages, so neither fragment is dropped when the user swipes
        // away.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = true
        // The mediator's configure callback is empty; tab titles come from `setTitles` below
        // instead.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        binding.tabLayout.textSize = 16f
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setupTabs()
        binding.tabLayout.setTitles(arrayListOf("未完成", "已完成"), 0)

        binding.planTextView.setRoundBackground(Color.parseColor("#EBF7FF"), DensityUtils.dp(12f))
        vm.getData()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = vm
        // The subscription goes into the view model's disposable set, not the activity's. If
        // `data` is null, the `!!` throws inside the lambda, and RxJava sends that error to
        // `ExceptionConsumer`.
        RetrofitClient.api.getObreTixInfo()
            .compose(RxUtils.schedulersUnPackTransform())
            .subscribe({
                viewModel.leftCount.onNext(it.data!!.rightCount)
                viewModel.hasData.onNext(it.data!!.hasData)
            }, ExceptionConsumer())
            .apply { viewModel.compositeDisposable.add(this) }
    }

    inner class ObreTixPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Pages are served from the fixed list rather than created on demand, so the count is
         * always the list size.
         */
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
