/*
 * Hosts two ViewPager2 pages, one HighFrequencyPartFragment per exam part, under tabs titled Part1
 * and Part2&3. initData tags each fragment with its ExamPartType and sets up the pager and tabs.
 * It also requests the current question season and hands the result to a consumer built around the
 * SeasonViewModel. initListener subscribes the activity to the view model's keyword and season
 * streams. The day dialog pushes the chosen day into season, so a selection travels from the
 * dialog through season to the DispatchConsumer on this activity.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callback4.SeasonViewModel
import app.callback7.SwitchConsumer
import app.callbacks2.DispatchConsumer
import app.dispatch9.DispatchConsumer as SeasonResultConsumer
import com.pelneto.yasibro.R
import utils.dp
import app.galnovel.listeners.HighFrequencyDayDialog
import app.galnovel.listeners.HighFrequencyPartFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import res.getColorCompat
import style.setRoundBackground
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityHighFrequencyBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.google.android.material.tabs.TabLayoutMediator
import ui.base.BaseActivity

/**
 * ARouter registers the activity under this path, so it can be opened by that path string.
 */
@Route(path = "/app/HighFrequencyActivity")
class HighFrequencyActivity : BaseActivity<ActivityHighFrequencyBinding>() {

    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it in the
     * activity's ViewModelStore.
     */
    val viewModel by viewModels<SeasonViewModel>()

    private var part1Fragment = HighFrequencyPartFragment()
    private var part23Fragment = HighFrequencyPartFragment()
    /**
     * Holds the same instances as the two properties above, so the partType set on them in
     * initData reaches the pages; list order makes page 0 Part1 and page 1 Part2&3.
     */
    private val fragments = arrayListOf(part1Fragment, part23Fragment)

    override fun initView() {
        val dayTextView = binding.dayTextView
        dayTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                // Ignore repeated clicks within 300 ms, unless the view is checkable
                var checkView = if (dayTextView is Checkable) dayTextView as Checkable else null
                var curClickTime = System.currentTimeMillis()
                if (curClickTime - AppApplication.lastClickTime > 300 || checkView != null) {
                    AppApplication.lastClickTime = curClickTime

                    HighFrequencyDayDialog().apply {
                        // The keyword stream's current value is read at tap time and shown by the
                        // dialog as its season text.
                        seasonText = viewModel.keyword.value
                        // The chosen day is pushed into viewModel.season, which initListener
                        // dispatches.
                        onDaySelected = { viewModel.season.onNext(it) }
                    }.show(supportFragmentManager, "")
                }
            }
        })
    }

    override fun initData() {
        part1Fragment.partType = ExamPartType.part1
        part23Fragment.partType = ExamPartType.part23

        binding.baseNavigationView.setTitle("高频考题")
        binding.dayTextView.setRoundBackground(Color.parseColor("#FFF5F6FA"), 12.0f.dp)
        binding.tabLayout.setSelectedTabIndicatorColor(getColorCompat(R.color.record_state_accent))
        binding.viewPager.adapter = DayPagerAdapter(this)
        // Equal to the page count of 2, so neither part fragment falls outside the offscreen limit
        // while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The configure lambda is empty; the tab titles come from setTitles on the next statement,
        // with tab 0 selected.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()
        binding.tabLayout.setTitles(arrayListOf("Part1", "Part2&3"), 0)

        // Load the current question season
        val seasonViewModel = viewModel
        // The disposable for this request is added to the view model's compositeDisposable rather
        // than the activity's, so its lifetime follows the view model.
        val disposable = RetrofitClient.api.getCurrentQuestionSeason()
            .compose(SchedulersUnPackTransform())
            .subscribe(SeasonResultConsumer(seasonViewModel, 26), ExceptionConsumer())
        seasonViewModel.compositeDisposable.add(disposable)
    }

    override fun initListener() {
        compositeDisposable.add(viewModel.keyword.subscribe(SwitchConsumer(this, 27)))
        // skip(1) drops the first value this subscription receives, so only later season values,
        // such as a day picked in the dialog, reach DispatchConsumer.
        compositeDisposable.add(viewModel.season.skip(1).subscribe(DispatchConsumer(this, 22)))
    }

    inner class DayPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance for the position instead of a new fragment;
            // getItemCount limits positions to 0 and 1.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
