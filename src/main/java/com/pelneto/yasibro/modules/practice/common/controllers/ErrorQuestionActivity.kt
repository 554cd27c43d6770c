/*
 * Shows a practice type's wrong-answer book as a two-page pager of ErrorQuestionFragment
 * instances: the plain error list and a collected list, each with a count in its tab. initData
 * flags both fragments, builds the pager and tabs with zero counts, then has the view model load
 * real counts for the routed practice type. initListener subscribes to view model streams that
 * refresh the tab counts and the time filter label, and to the shared collectChange subject, which
 * reloads the counts. Every subscription goes into compositeDisposable. Tapping the filter label
 * opens a bottom sheet whose handler receives the view model.
 */
package com.pelneto.yasibro.modules.practice.common.controllers

import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityErrorQuestionBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.practice.error2.ErrorTimeTypeClickHandler
import app.practice.error2.PracticeErrorCountViewModel
import app.practice.error.ErrorQuestionFragment
import style.background
import ui.bean.HCPTabLayoutTabBean
import util.DensityUtils
import utils.StatusBarUtils

@Route(path = "/app/errorQuestion")
class ErrorQuestionActivity : BaseActivity<ActivityErrorQuestionBinding>() {
    /**
     * Filled from the route's "type" argument by ARouter injection; it stays
     * PracticeValueType.none when nothing is injected.
     */
    @JvmField
    @Autowired(name = "type")
    var practiceType = PracticeValueType.none
    private var listFragment = ErrorQuestionFragment()
    private var reviewFragment = ErrorQuestionFragment()
    val viewModel: PracticeErrorCountViewModel by viewModels()

    /**
     * List order sets page order: position 0 is the error list and 1 the collected list, matching
     * the order of the tab beans.
     */
    private val fragments = arrayListOf(listFragment, reviewFragment)

    override fun initListener() {
        compositeDisposable.apply {
            // Any emission on the shared subject reloads the counts, whatever the Pair holds,
            // using the valueType set in initData.
            collectChange.subscribe {
                viewModel.loadErrorQuestionCount()
            }.also { add(it) }

            viewModel.questionCount.subscribe {
                // A null count is shown as "0", so allNums = null gives an error tab count of "0".
                binding.tabLayout.setBeansData(
                    arrayListOf(
                        HCPTabLayoutTabBean("错题", null, "${it.allNums ?: 0}"),
                        HCPTabLayoutTabBean("收藏", null, "${it.collectNums ?: 0}")
                    )
                )
            }.also { add(it) }

            viewModel.timeType.subscribe {
                // Only an emission of timeType changes the label; the handler's effect reaches the
                // screen through this stream.
                when (it) {
                    PracticeErrorQuestionTimeType.all -> binding.chooseTextView.text = "全部"
                    PracticeErrorQuestionTimeType.today -> binding.chooseTextView.text = "今日"
                    PracticeErrorQuestionTimeType.week -> binding.chooseTextView.text = "本周"
                    PracticeErrorQuestionTimeType.month -> binding.chooseTextView.text = "本月"
                }
            }.also { add(it) }
        }
    }

    override fun initView() {
        val chooseTextView = binding.chooseTextView
        // Clicks within 300 ms of the last one are ignored, except on checkable views
        chooseTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is app-wide, so a click on any view that updates it also blocks this
            // one, e.g. last 1000 ms, now 1250 ms gives 250 and the tap is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chooseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                HcpBottomSheetDialog.showWithTitle("", arrayListOf("全部", "本周", "本月", "今日"),
                    ErrorTimeTypeClickHandler(viewModel))
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarWithColorBackground(
            this,
            ContextCompat.getColor(AppApplication.instance!!, R.color.white)
        )
        binding.baseNavigationView.setTitle("错题本")
        // Listen and read override the default title; every other type keeps it.
        when (practiceType) {
            PracticeValueType.listen -> binding.baseNavigationView.setTitle("听力错题本")
            PracticeValueType.read -> binding.baseNavigationView.setTitle("阅读错题本")
            else -> {

            }
        }

        // Flags are set before the adapter is attached, so the fragments carry them when the pager
        // first shows them.
        listFragment.valueType = practiceType
        reviewFragment.also {
            it.isCollected = true
            it.valueType = practiceType
        }

        binding.chooseTextView.background(Color.parseColor("#ffffff"), DensityUtils.dp2px(12f))
        binding.viewPager.adapter = QuestionPagerAdapter(this)
        // With two pages, a limit of 2 keeps both fragments alive while either is shown.
        binding.viewPager.offscreenPageLimit = 2;
        // The configure lambda sets nothing on the tab, so the mediator only links tab count and
        // selection to the pager.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
        }.attach()

        binding.tabLayout.also {
            it.textSize = 16f
            it.setTabMode(TabLayout.MODE_SCROLLABLE)
            it.setupTabs()
            // Placeholder counts of "0" show until questionCount emits after
            // loadErrorQuestionCount.
            it.setBeansData(
                arrayListOf(
                    HCPTabLayoutTabBean("错题", null, "0"),
                    HCPTabLayoutTabBean("收藏", null, "0")
                )
            )
        }

        // valueType must be set before loading so the count request uses the routed type.
        viewModel.valueType = practiceType
        viewModel.loadErrorQuestionCount()

    }

    inner class QuestionPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // Hands back the pre-built instance at that position, not a new one.
            return fragments[position]
        }
    }

    companion object {
        /**
         * Lives in the companion, so every open instance that subscribed reacts to one emission; a
         * PublishSubject delivers only to subscribers present at that time.
         */
        @JvmField val collectChange = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<Long, Int>>()
    }
}
