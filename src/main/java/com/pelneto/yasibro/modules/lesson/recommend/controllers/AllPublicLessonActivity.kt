/*
 * Shows a title bar, a pull-to-refresh layout and a tab strip bound to a ViewPager2 whose pages
 * come from the view model's allPublicLessons list. initListener subscribes consumers to the
 * lesson list and to the refresh-finish stream, and initView wires the refresh callback. initData
 * styles the bar, installs the adapter, attaches the tab mediator and then starts polling. The
 * adapter reads the list's current value on every call, so pages follow whatever the view model
 * holds at that moment.
 */
package com.pelneto.yasibro.modules.lesson.recommend.controllers

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import app.callback4.CallbackDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityAllPublicLessonBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.common.AppUtils
import app.consumers.SwitchConsumer
import app.dispatch5.DispatchConsumer
import app.lesson.publiclist.AllPublicLessonFragment
import utils.StatusBarUtils
import loading.HideLoading
import app.lesson.AllPublicLessonViewModel

@Route(path = "/app/AllPublicLessonActivity")
class AllPublicLessonActivity: BaseActivity<ActivityAllPublicLessonBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel by viewModels<AllPublicLessonViewModel>()

    override fun initListener() {
        val disposable = viewModel
            .allPublicLessons
            .subscribe(DispatchConsumer(this, 9))

        // Kept in compositeDisposable so both subscriptions can be disposed together.
        compositeDisposable.add(disposable)

        val disposable2 = viewModel
            .smartRefreshLayoutFinish
            .subscribe(SwitchConsumer(this, 25))

        compositeDisposable.add(disposable2)
    }

    override fun initView() {
        // listener invoked by the refresh layout
        binding.smartRefreshLayout.setOnRefreshListener(
            CallbackDispatcher(this, 7))
    }

    override fun initData() {
        StatusBarUtils.setColor(this, AppUtils.getColorCompat(R.color.color_F3F3F3))

        binding.baseNavigationView.setTitle("\u5168\u90e8\u516c\u5f00\u8bfe")


        // The adapter must be set before attach() below, which throws when the ViewPager2 has no
        // adapter.
        binding.viewPager.adapter = PublicLessonPagerAdapter(this)

        // HideLoading.INSTANCE serves as the tab configuration strategy, invoked once per tab
        // position.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            HideLoading.INSTANCE
        )
            .apply { attach() }

        binding.tabLayout.textPaddingLeftRight = 0
        binding.tabLayout
            .setSelectedTabIndicatorColor(
                AppUtils.getColorCompat(R.color.textColorPrimary)
            )
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)

        // Polling starts only after the adapter and mediator are in place.
        viewModel.startPolling()
    }



    inner class PublicLessonPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        /**
         * An empty list yields zero pages and therefore no tabs.
         */
        override fun getItemCount(): Int
                = viewModel.allPublicLessons.value.size
        override fun createFragment(position: Int): Fragment {
            val fragment = AllPublicLessonFragment()
            // Each page gets the lesson at its own index; position 2 gets the third element.
            fragment.lessonBean = viewModel.allPublicLessons.value[position]
            return fragment
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
