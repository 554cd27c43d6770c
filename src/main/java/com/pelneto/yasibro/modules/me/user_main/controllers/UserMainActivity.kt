/*
 * Drives a user profile screen keyed by userId. initData tells the view model whose page it is and
 * whether that id matches the session user, then requests the home page info and hands the result
 * to a CallbackDispatcher built on the view model. initListener subscribes updater objects, each
 * built from this activity and an integer, to the view model's streams. initView wires click
 * handlers that either push filter choices into view model subjects or open relation and report
 * routes through UserSession.requireLogin. A tab layout and a ViewPager2 share one fixed list of
 * two fragments, and every click handler goes through the app-wide AppApplication.lastClickTime
 * throttle.
 */
package com.pelneto.yasibro.modules.me.user_main.controllers

import account.UserSession
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.galnovel.synolor.AppBarOffsetListener
import ui.base.BaseActivity
import ui.base.BaseFragment
import ui.bean.HCPTabLayoutTabBean
import bottomsheet.HcpBottomSheetDialog
import bottomsheet.HcpBottomSheetDialog2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityUserMainBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import com.google.android.material.tabs.TabLayoutMediator
import app.detail.tweet.LessonStatePairCombiner
import extensions.setBackgroundWithCorner
import extensions.setIconBGColor
import app.navigation.ReportUserRoute
import app.navigation.UserRelationNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import report2.ReportUserType
import io.reactivex.rxjava3.core.Observable
import app.callbacks.DispatchFunction
import app.callback2.CallbackDispatcher
import app.callback2.UserMainAttentionUpdater
import app.callback2.UserMainAvatarUpdater
import app.callback2.UserMainChooseTextUpdater
import app.callback2.UserMainDynamicFragment
import app.callback2.UserMainPracticeFragment
import app.callback2.UserMainRelationUpdater
import app.callback2.UserMainTabUpdater
import utils.DensityUtils2
import utils.StatusBarUtils
import app.user.viewmodel.UserMainViewModel

@Route(path = "/app/UserMainActivity")
class UserMainActivity: BaseActivity<ActivityUserMainBinding>() {
    @JvmField
    @Autowired
    var userId: String = ""

    var dynamicFragment = UserMainDynamicFragment()
    /**
     * The order here fixes page positions: 0 is the dynamic page and 1 the practice page, which
     * tabIndexChange and the tab beans in initData both rely on.
     */
    val fragments = arrayListOf<BaseFragment<*>>(dynamicFragment, UserMainPracticeFragment())

    /**
     * Hands the pager the fragments already held in the list instead of building new ones, so the
     * page count is always the list size.
     */
    inner class FragmentsAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the same instance on every call; a position outside 0..1 throws
            // IndexOutOfBoundsException.
            return fragments[position]
        }
    }

    val viewModel: UserMainViewModel by viewModels()
    /**
     * The same updater class appears several times with different integer arguments, so those
     * subscriptions differ only by that number; keep each pairing of stream and number when
     * editing.
     */
    override fun initListener() {
        compositeDisposable.add(viewModel.isMe.subscribe(UserMainRelationUpdater(this, 0)))

        compositeDisposable.add(viewModel.relationVM.isMe.subscribe(UserMainAttentionUpdater(this, 0)))
        compositeDisposable.add(viewModel.relationVM.data.subscribe(UserMainRelationUpdater(this, 1)))

        compositeDisposable.add(viewModel.userAvatar.subscribe(UserMainAvatarUpdater(this, 1)))
        compositeDisposable.add(viewModel.username.subscribe(UserMainTabUpdater(this, 1)))

        compositeDisposable.add(viewModel.lucky.subscribe(UserMainChooseTextUpdater(this, 1)))
        compositeDisposable.add(viewModel.attentionCount.subscribe(UserMainAttentionUpdater(this, 1)))
        compositeDisposable.add(viewModel.fansText.subscribe(UserMainRelationUpdater(this, 2)))

        // zip pairs emissions one to one: if dynamicCount emits 3 and then 5 while practiceCount
        // emits 7, one combined item is built from 3 and 7, and 5 waits for the next practice
        // count.
        compositeDisposable.add(Observable.zip(viewModel.dynamicCount, viewModel.practiceCount, LessonStatePairCombiner.listCombiner).subscribe(UserMainTabUpdater(this, 2)))

        compositeDisposable.add(viewModel.tabSelectPosition.subscribe(UserMainAvatarUpdater(this, 0)))
        compositeDisposable.add(viewModel.currentDynamicChooseTitle.subscribe(UserMainTabUpdater(this, 0)))
        compositeDisposable.add(viewModel.currentPracticeChooseTitle.subscribe(UserMainChooseTextUpdater(this, 0)))
    }

    override fun initView() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))

        // Ignore taps within 300 ms of the last accepted one, unless the view is checkable
        val moreImageView = binding.moreImageView
        // AppApplication.lastClickTime is shared by every handler below, so an accepted tap at
        // t=1000 blocks taps on any of these views until t=1301, since exactly 300 ms is still
        // rejected.
        moreImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || moreImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // The sheet has a single entry, and its callback does not look at which entry was
                // chosen.
                val bottomBeans = arrayListOf(
                    HCPBottomSheetDialog2Bean("举报", R.drawable.ic_new_more_report_)
                )
                HcpBottomSheetDialog2.show(bottomBeans) {
                    UserSession.requireLogin(ReportUserRoute(userId, ReportUserType.userMain))
                }
            }

        }

        val luckyTextView = binding.luckyTextView
        luckyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || luckyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            }
        }

        val attentionTextView = binding.attentionTextView
        attentionTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || attentionTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The attention and fans handlers differ only in this boolean: false here, true
                // for the fans view.
                UserSession.requireLogin(UserRelationNavigator(userId, false))
            }
        }

        val fansTextView = binding.fansTextView
        fansTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || fansTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UserSession.requireLogin(UserRelationNavigator(userId, true))
            }
        }

        val navRelationTextView = binding.navRelationTextView
        navRelationTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || navRelationTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.relationVM.changeRelation()
            }
        }
        val relationFrameLayout = binding.relationFrameLayout
        // This frame and navRelationTextView both call changeRelation, so either view toggles the
        // same relation state.
        relationFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || relationFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.relationVM.changeRelation()
            }

        }

        val dynamicChooseTextView = binding.dynamicChooseTextView
        dynamicChooseTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || dynamicChooseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // The chosen index maps by position onto the enum, so the order of
                // viewModel.dynamicTypes must match 0..4; picking 2 emits finshAnswer and the
                // title dynamicTypes[2]. An index of 5 or more emits no type but is still used to
                // read a title.
                HcpBottomSheetDialog.showWithTitle("", viewModel.dynamicTypes) {
                    when (it) {
                        0 ->
                            viewModel.dynamicChooseType.onNext(UserMainDynamicChooseType.all)
                        1 ->
                            viewModel.dynamicChooseType.onNext(UserMainDynamicChooseType.synoLor)
                        2 ->
                            viewModel.dynamicChooseType.onNext(UserMainDynamicChooseType.finshAnswer)
                        3 ->
                            viewModel.dynamicChooseType.onNext(UserMainDynamicChooseType.wish)
                        4 ->
                            viewModel.dynamicChooseType.onNext(UserMainDynamicChooseType.memory)
                    }
                    // The title is published after the type, and the subscription from
                    // initListener reacts to it.
                    viewModel.currentDynamicChooseTitle.onNext(viewModel.dynamicTypes[it])
                }
            }
        }

        val practiceChooseTextView = binding.practiceChooseTextView
        practiceChooseTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || practiceChooseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // Same positional mapping as the dynamic sheet, against viewModel.practiceTypes:
                // picking 1 emits oral and the title practiceTypes[1].
                HcpBottomSheetDialog.showWithTitle("", viewModel.practiceTypes) {
                    when (it) {
                        0 ->
                            viewModel.practiceChooseType.onNext(UserMainPracticeChooseType.all)
                        1 ->
                            viewModel.practiceChooseType.onNext(UserMainPracticeChooseType.oral)
                        2 ->
                            viewModel.practiceChooseType.onNext(UserMainPracticeChooseType.listen)
                        3 ->
                            viewModel.practiceChooseType.onNext(UserMainPracticeChooseType.read)
                        4 ->
                            viewModel.practiceChooseType.onNext(UserMainPracticeChooseType.write)
                    }
                    viewModel.currentPracticeChooseTitle.onNext(viewModel.practiceTypes[it])
                }
            }
        }

        // Only tab 0 shows the dynamic filter; every other index shows the practice filter.
        // INVISIBLE keeps both views' layout space.
        binding.tabLayout.tabIndexChange = { index ->
            if (index == 0) {
                binding.dynamicChooseTextView.visibility = View.VISIBLE
                binding.practiceChooseTextView.visibility = View.INVISIBLE
            } else {
                binding.dynamicChooseTextView.visibility = View.INVISIBLE
                binding.practiceChooseTextView.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        // Set before isMe is published and the request below is sent.
        viewModel.userId = userId
        // With no userId extra the field is empty, so this branch is taken only if
        // UserSession.userId is also empty.
        if (UserSession.userId == userId) {
            viewModel.isMe.onNext(true)
        } else {
            viewModel.isMe.onNext(false)
        }
        // The request uses the activity's userId. Its disposable goes into the view model's
        // composite, not the activity's, so its lifetime follows the view model. Errors go to
        // ExceptionConsumer.
        viewModel.compositeDisposable.add(RetrofitClient.api.getUserHomePageInfo(userId).compose(SchedulersUnPackTransform()).subscribe(
                CallbackDispatcher(viewModel, 11),
                    ExceptionConsumer()))

        binding.baseNavigationView.showBackButton()
        binding.userNameView.binding.nameTextView.setTextColor(Color.parseColor("#ffffff"))
        binding.userNameView.binding.nameTextView.setTextSize(18f)

        // Only the top corners are rounded, at 16dp; the bottom corners are square.
        binding.bottomConstraintLayout.setBackgroundWithCorner(Color.parseColor("#ffffff"), leftTop = DensityUtils2.dp2px(16f), leftBottom = DensityUtils2.dp2px(0f), rightTop = DensityUtils2.dp2px(16f), rightBottom = DensityUtils2.dp2px(0f))
        binding.dynamicChooseTextView.setIconBGColor(normalColor = Color.parseColor("#F4F5F6"), cor = DensityUtils2.dp2px(12f))
        binding.practiceChooseTextView.setIconBGColor(normalColor = Color.parseColor("#F4F5F6"), cor = DensityUtils2.dp2px(12f))

        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setupTabs()
        binding.viewPager.adapter = FragmentsAdapter(this)
        // With the limit equal to the page count, both fragments stay attached while the user
        // swipes between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The third argument is the TabLayoutMediator strategy that configures each tab for its
        // page position.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager, DispatchFunction.variantThirteen).attach()

        // Both counts start at "0" until counts arrive; the bean order matches the fragments list.
        binding.tabLayout.setBeansData(arrayListOf(HCPTabLayoutTabBean("动态", count = "0"), HCPTabLayoutTabBean("练习", count = "0")))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
