/*
 * Shows two child pages, a MemoryFragment and a SquareFragment, in a ViewPager2 under a custom tab
 * layout, with swiping turned off so pages change only through the tabs. initView sets up the
 * pager, the adapter and the tab mediator. initListener passes two AppNotificationManager streams
 * to dispatcher objects. initData shows the search button only on the second tab and reports tab
 * changes to analytics. The search button waits out a click delay that is shared across the app,
 * then opens login when the session token is blank or the search screen otherwise.
 */
package app.home.galnovel

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.detail.tweet.SquareFragment
import app.galnovel.listeners.MemoryFragment
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentGalnoVelTabBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.google.android.material.tabs.TabLayoutMediator
import utils.StatusBarUtils
import ui.base.BaseFragment
import app.callbacks.Router

class GalnoVelTabFragment:
    BaseFragment<FragmentGalnoVelTabBinding>() {

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each host fragment creates these instances once, and the adapter hands them out directly, so
     * position 0 is always MemoryFragment and position 1 is SquareFragment.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>(
        MemoryFragment(),
        SquareFragment()
    )

    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        // The position indexes the list directly, so item count and positions stay in step with
        // the list's order.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun initView() {
        binding.tabLayout.run {
            // The cast requires the parent to supply MarginLayoutParams, or it throws
            // ClassCastException; reassigning layoutParams is what applies the new top margin
            // below the status bar.
            layoutParams = layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).topMargin = StatusBarUtils.getStatusBarHeight()
            }
        }
        binding.viewPager.adapter = TabPagerAdapter(this)
        // With two pages, a limit of 2 keeps both pages alive while the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false
        // The empty configuration lambda leaves tab text alone; titles come from setTitles below.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager,
            { _, _ -> }
        ).attach()
        binding.tabLayout.run {
            textPaddingLeftRight = 0
            selectTextSize = 20f
            // Titles are listed in the same order as the fragments list.
            setTitles(arrayListOf("考场", "广场"), 0)
        }
    }

    class SearchClickListener(
        private val delayMillis: Long,
        private val clickedView: View
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within the delay, except on checkable views
            if (currentTime - AppApplication.lastClickTime > delayMillis || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                UmengAnalytics.reportClickMainFunction3("广场搜索按钮")
                if (UserSession.token.isBlank()) {
                    ActivityUtils.getTopActivity().run {
                        // This avoids opening a second login screen when login is already on top.
                        if (this !is LoginActivity) Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/HomeSearchActivity")
                }
            }
        }
    }

    override fun initListener() {
        // Both subscriptions live as long as compositeDisposable does.
        compositeDisposable.run {
            add(
                AppNotificationManager.voiceEnabledState.subscribe {
                    // Either notification state change switches the page (memory page 0, square page 1).
                    app.dispatch8.ResultDispatcher(this@GalnoVelTabFragment, 16).accept(it)
                }
            )
            add(
                AppNotificationManager.offlineModeState.subscribe {
                    // Each emission is handed to a UiUpdateConsumer built around this fragment.
                    app.lesson.UiUpdateConsumer(this@GalnoVelTabFragment, 12).accept(it)
                }
            )
        }
    }

    override fun initData() {
        // Index 0 hides the search button and index 1 shows it; any other index changes nothing.
        binding.tabLayout.tabIndexChange = {
            when (it) {
                0 -> {
                    UmengAnalytics.reportClickMainFunction2("考场页签")
                    binding.searchImageView.visibility = View.GONE
                }
                1 -> {
                    UmengAnalytics.reportClickMainFunction2("广场页签")
                    binding.searchImageView.visibility = View.VISIBLE
                }
            }
        }
        binding.searchImageView.setOnClickListener(
            SearchClickListener(
                delayMillis = 300L,
                clickedView = binding.searchImageView
            )
        )
    }

    /**
     * Returning true opts this page into BaseFragment's lazy loading.
     */
    override fun needsLazyLoad(): Boolean {
        return true
    }
}
