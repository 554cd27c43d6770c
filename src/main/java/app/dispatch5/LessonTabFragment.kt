/*
 * Hosts three lesson pages in a ViewPager2 switched only by a custom tab layout. Each tab change
 * is pushed into the shared tabIndexSubject and reported to analytics. That subject is combined
 * with the login state, so a logged-in user selecting index 2 is moved to page 0. Pages and titles
 * share positions 0 to 2, and both the subject and the pager start at 1.
 */
package app.dispatch5

import account.AppNotificationManager
import account.UmengAnalytics
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.detail.tweet.SquareDataCombiner
import app.lesson.live.LessonRecommendManager
import app.lesson.payed.PayedLessonFragment
import app.lesson.publiclist.LessonRecommendFragment
import com.pelneto.yasibro.databinding.FragmentLessonTabBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.subjects.BehaviorSubject
import garsano.GarsaNoFragment
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseFragment
import utils.StatusBarUtils

class LessonTabFragment : BaseFragment<FragmentLessonTabBinding>() {
    companion object {
        /**
         * This lives in the companion, so it outlives the fragment and keeps the last index. It
         * starts at 1 to match the page selected in initView.
         */
        val tabIndexSubject = BehaviorSubject.createDefault(1)
    }

    override fun initListener() {
        // combineLatest emits only once loggedInSubject has produced a value, since
        // tabIndexSubject always has one. After that, it re-evaluates whenever either source
        // changes.
        val combinedDisposable = Observable.combineLatest(
            LessonRecommendManager.loggedInSubject,
            tabIndexSubject,
            SquareDataCombiner.boolIntCombiner as io.reactivex.rxjava3.functions.BiFunction<Boolean, Int, Pair<Boolean, Int>>
        ).subscribe {
            // For example, a logged-in user selecting tab 2 emits (true, 2), and the pager jumps
            // to page 0 without animation. When logged out, (false, 2) leaves the pager alone.
            if (it.first && it.second == 2) {
                binding.viewPager.setCurrentItem(0, false)
            }
        }
        compositeDisposable.add(combinedDisposable)
        val networkDisposable = AppNotificationManager.networkState
            .subscribe { }
        compositeDisposable.add(networkDisposable)
        val vipDisposable = AppNotificationManager.vipState
            .subscribe { }
        compositeDisposable.add(vipDisposable)
    }

    override fun initData() {
        // The index is published before analytics runs. Indexes outside 0 to 2 are still published
        // but not reported.
        this.binding.tabLayout.tabIndexChange = { it ->
            tabIndexSubject.onNext(it)
            when (it) {
                0 -> {
                    UmengAnalytics.reportClickMainFunction4("关注页签")
                }

                1 -> {
                    UmengAnalytics.reportClickMainFunction4("推荐页签")
                }

                2 -> {
                    UmengAnalytics.reportClickMainFunction4("我的课程页签")
                }
            }
        }
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(activity!!, 0)
        StatusBarUtils.setStatusBarLightMode(activity!!, false)
        binding.tabLayout.run {
            (layoutParams as ViewGroup.MarginLayoutParams).also {
                // Pushing the tabs down by the status bar height keeps them clear of the status
                // bar. Reassigning layoutParams applies the changed margin.
                it.topMargin = StatusBarUtils.getStatusBarHeight()
                layoutParams = it
            }
        }
        binding.viewPager.let { viewPager ->
            viewPager.adapter = TabPagerAdapter(this)
            // Swiping is disabled, so pages change only through the tab layout or code such as the
            // login rule above.
            viewPager.isUserInputEnabled = false
            val tabLayout = binding.tabLayout.binding.tabLayout
            // The configuration callback is empty because titles come from setTitles below.
            TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
            binding.tabLayout.textPaddingLeftRight = 0
            binding.tabLayout.selectTextSize = 20f
            binding.tabLayout.setTitles(arrayListOf("关注", "公开课", "我的课程"), 0)
            // Page 1 is shown first, matching the default of tabIndexSubject.
            viewPager.setCurrentItem(1, false)
        }
    }

    /**
     * The list order fixes the page positions 0, 1 and 2, which line up with the titles and the
     * analytics indexes.
     */
    private val fragments =
        arrayListOf(
            GarsaNoFragment(),
            LessonRecommendFragment(),
            PayedLessonFragment()
        )

    /**
     * This is an inner class so it can read the fragment list of its enclosing LessonTabFragment.
     */
    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // This returns the stored instance for the position rather than building a new
            // fragment on each call.
            return fragments[position]
        }
    }
}
