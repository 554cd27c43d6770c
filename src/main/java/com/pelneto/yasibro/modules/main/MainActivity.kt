/*
 * Runs the main screen: a five-tab bottom bar whose pages are fragments shown and hidden inside
 * one container. initListener subscribes this activity to shared login, unread-count, tips and
 * lesson streams. initData sizes the bar, installs the tab listener, selects the routed tab, fires
 * start-up requests, replays any pending push payload, starts periodic timers and counts entries.
 * A tab selection flows through the listener into currentTab and tabIndexSubject, then
 * showTabFragment, then updateTabIcons, then advert and alert logic on homeTipsViewModel. The view
 * model and the companion subject are state shared with other screens, so the order of those steps
 * matters.
 */
package com.pelneto.yasibro.modules.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMainBinding
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity
import com.pelneto.yasibro.modules.main.models.MessageTipsType
import com.pelneto.yasibro.push.PushIntentActivity
import com.google.android.material.tabs.TabLayout
import app.callback6.ActionDispatcher
import app.audioplayer.AudioPlayerManager
import app.audioplayer.SeekExactPlayer
import ui.base.BaseActivity
import app.config.AppConfig
import app.config.SystemPrefs
import app.handler.ActionConsumer
import dialog.EnterMainDialog
import app.dispatch8.DispatchConsumer as DispatchTargetConsumer
import app.dispatch8.ResultDispatcher
import app.home.tab.HomeTabFragment
import app.dispatch5.DispatchConsumer
import app.lesson.live.LessonRecommendState
import app.dispatch5.LessonTabFragment
import account.AppNotificationManager
import account.RedPointManager
import account.UmengAnalytics
import account.UserSession
import app.me.MeTabFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import practice.PracticeDispatchConsumer
import androidx.core.content.ContextCompat as ColorResolver
import app.home.galnovel.GalnoVelTabFragment
import app.home.galnovel.MainActivityStyleConsumer
import app.home.galnovel.MainActivityTabConsumer
import app.home.galnovel.StudyAbroadTabFragment
import app.live.consumers.TaskRunner
import unnamed.ApiObservables
import app.common.AppUtils
import advert.AdvertErrorConsumer
import advert.HomeTipsViewModel
import app.quavatra.ObreTixActionConsumer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registered under this route path, so router navigation can open the screen; the injector class
 * below fills tabIndex from the launching intent.
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always toasts.
     */
    var lastBackPressTime: Long = 0
    /**
     * The five page fragments are created once with the activity; showTabFragment adds each one to
     * the container only when its tab is first shown.
     */
    val homeFragment = HomeTabFragment() // 首页
    val galnoVelFragment = GalnoVelTabFragment() // 考圈页
    val lessonFragment = LessonTabFragment() // 课程页
    val studyAbroadFragment = StudyAbroadTabFragment() // 留学tab
    val meFragment = MeTabFragment() // 我的页
    /**
     * Activity-scoped view model holding tab index, tips, living-lesson and advert state; the
     * nested listener classes reach it through getHomeViewModel.
     */
    private val homeTipsViewModel: HomeTipsViewModel by viewModels()
    /**
     * Read by updateTabIcons to choose between the normal and the alternate drawable and colour
     * for unselected tabs 0, 1, 3 and 4.
     */
    @JvmField var defaultTabStyle = true

    /**
     * -1 means no tab was requested; initData clamps it with maxOf so -1 selects tab 0.
     */
    @JvmField
    @Autowired
    var tabIndex = -1

    companion object {
        // 首页tab栏选中index的订阅
        val tabIndexSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
        /**
         * Stays -1 until the first tab selection; selecting tab 3 and reselecting a tab leave it
         * unchanged.
         */
        @JvmField var currentTab = -1
    }

    /**
     * Every subscription goes into compositeDisposable so they can all be disposed together with
     * the activity.
     */
    override fun initListener() {
        compositeDisposable.add(UserSession.loginSubject.subscribe(MainActivityTabConsumer(this, 0)))
        // 注册页面生命周期回调
        val pauseCallback = ActivityPauseCallback()
        val topActivity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (topActivity != null) {
            com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(pauseCallback)
        }
        compositeDisposable.add(AppNotificationManager.selectedTab.subscribe(ResultDispatcher(this, 17)))
        compositeDisposable.add(homeTipsViewModel.tipsVisible.subscribe(MainActivityStyleConsumer(this, 0)))
        compositeDisposable.add(homeTipsViewModel.tipsText.subscribe(DispatchTargetConsumer(this, 14)))
        compositeDisposable.add(homeTipsViewModel.lessonVisible.subscribe(DispatchConsumer(this, 22)))
        compositeDisposable.add(
            RedPointManager.unreadCount.subscribe(
                MainActivityTabConsumer(
                    this,
                    1
                )
            )
        )
        // 课程tab图标状态监听
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.combineLatest(
                LessonRecommendState.loggedInSubject,
                LessonTabFragment.tabIndexSubject,
                tabIndexSubject,
                { showRecommend: Boolean, lessonTabIndex: Int, mainTabIndex: Int ->
                    Triple(showRecommend, lessonTabIndex, mainTabIndex)
                }
            )
                .distinctUntilChanged()
                .subscribe(MainActivityStyleConsumer(this, 1))
        )
    }

    override fun initView() {
        // Taps on the tips bar pass through a 300 ms throttle before reaching the view model.
        binding.tipsLinearLayout.setOnClickListener(ThrottledClickListener(300, binding.tipsLinearLayout, this))
    }

    override fun initData() {
        //设置沉浸式标题栏
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(
            this, 0
        )

        // 每个tab的宽度为屏幕宽度的1/5
        val sTabWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() / 5
        // Clones the root's current constraints first, so only the tab bar margin changes when the
        // set is applied back.
        ConstraintSet().apply {
            clone(binding.root)
            setMargin(R.id.main_tabLayout, 1, sTabWidth)
            applyTo(binding.root)
        }

        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reports the click with the tab's Chinese label; a position outside 0 to 4
                // reports nothing but still goes through the steps below.
                when (tab!!.position) {
                    0 ->{
                        UmengAnalytics.reportClickMainFunction3("首页tab")
                    }
                    1 -> {
                        UmengAnalytics.reportClickMainFunction3("考圈tab")
                    }
                    2 -> {
                        UmengAnalytics.reportClickMainFunction3("上课tab")
                    }
                    3 -> {
                        UmengAnalytics.reportClickMainFunction3("留学tab")
                    }
                    4 -> {
                        UmengAnalytics.reportClickMainFunction3("我的tab")
                    }
                }
                // 留学tab特殊处理
                if (tab.position == 3) {
                    // Returning here skips every later step, so the shown page, currentTab and the
                    // icons stay on the previous tab while the tab bar itself marks tab 3 as
                    // selected; tapping tab 3 again then goes through onTabReselected.
                    homeTipsViewModel.openFullWeb()
                    return
                }
                // currentTab and tabIndexSubject are updated before the page switch, so the
                // combineLatest subscriber sees the new main tab index.
                currentTab = tab.position
                tabIndexSubject.onNext(tab.position)
                showTabFragment(this@MainActivity, tab.position)
                updateTabIcons(tab.position)
                ZenraRoPlayerManager.reset()
                // updateLessonTabIcon reads this value to decide whether the course tab is drawn
                // in its selected style.
                homeTipsViewModel.tabIndex = tab.position
                // On the course tab an advert loads only when lessonVisible.value returns false. All
                // other tabs always load one.
                if (tab.position == 2) {
                    // 课程tab
                    if (homeTipsViewModel.lessonVisible.value == false) {
                        // A null lessonVisible value also skips the advert here.
                        homeTipsViewModel.loadAdvert(tab.position)
                    }
                } else {
                    //其他主tab栏
                    homeTipsViewModel.loadAdvert(tab.position)
                }
                // 考圈首页
                if (tab.position == 1) {
                    //如果需要显示tips
                    if (homeTipsViewModel.tipsVisible.value!!) {
                        // tipsVisible must already hold a value, because it is read with !!.
                        homeTipsViewModel.handleTipsClick()
                    }
                }
                // 课程首页
                if (tab.position == 2) {
                    // Falls back to 0 when no lesson alert has ever been recorded.
                    val lastId = SystemPrefs.prefs.getInt("homeLessonLiveAlertLastClickId", 0)
                    // True only when a living lesson exists and its id equals the stored one,
                    // meaning its alert was already shown; for example, stored 0 and lesson 42
                    // give false, so the alert shows and 42 is saved, and the next selection of
                    // tab 2 gives true and skips it.
                    val livingId = homeTipsViewModel.livingLesson?.lessonId != null && lastId == homeTipsViewModel.livingLesson?.lessonId
                    if (!livingId && homeTipsViewModel.livingLesson?.lessonId != null) {
                        // Type 1 raises the living-lesson alert and type 2 the living-course
                        // alert; any other type raises nothing, but its id is still saved below.
                        val lessonType = homeTipsViewModel.livingLesson?.type != null && homeTipsViewModel.livingLesson?.type == 1
                        if (lessonType) {
                            AppNotificationManager.showLivingLessonAlert.onNext(true)
                        } else {
                            val lessonType2 = homeTipsViewModel.livingLesson?.type != null && homeTipsViewModel.livingLesson?.type == 2
                            if (lessonType2) {
                                AppNotificationManager.showLivingCourseAlert.onNext(true)
                            }
                        }
                        homeTipsViewModel.livingLesson?.lessonId?.let { lessonId -> SystemPrefs.setHomeLessonLiveAlertLastClickId(lessonId) }
                    }
                }
                // Publishes the newly selected position and refreshes unread counts; these calls
                // run on every selection except tab 3.
                AppNotificationManager.countSubject.onNext(tab.position)
                RedPointManager.refreshMessageCount()
            }

            // Reselection skips analytics, adverts, alerts and the subjects; it only re-shows the
            // page and redraws the icons.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                if (position == 3) {
                    homeTipsViewModel.openFullWeb()
                    return
                }
                showTabFragment(this@MainActivity, position)

                updateTabIcons(position)
            }
        }
        binding.mainTabLayout.addOnTabSelectedListener(tabSelectedListener)
        // The tab bar selects its first tab as it inflates, before this listener exists: selecting the routed tab (the
        // first one for -1) again shows its page.
        binding.mainTabLayout.getTabAt(maxOf(tabIndex, 0))?.select()

        // Posted to the tab bar's message queue, so the icons for the routed tab are drawn after
        // the pending layout work.
        binding.mainTabLayout.post { maxOf(tabIndex, 0).apply { updateTabIcons(this) } }

        // 用户隐私协议与版本检查
        val vm = homeTipsViewModel
        // These requests are held by the view model's disposable, so their lifetime follows the
        // view model. The privacy response is discarded by an empty consumer, and only errors
        // reach a handler.
        vm.compositeDisposable.add(
            ApiObservables.unpack(
                RetrofitClient.api.getPrivacyUpdateTime(),
                "RetrofitClient.api.userP\u2026edulersUnPackTransform())"
            ).subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), ExceptionConsumer(false))
        )
        // Version check for this platform and app version; the response goes to the view model
        // consumer and errors go to the advert error consumer.
        vm.compositeDisposable.add(
            ApiObservables.unpack(
                RetrofitClient.api.getAppUpdateVersion(AppConfig.platform, AppConfig.appVersion, ""),
                "RetrofitClient.api.getAp\u2026edulersUnPackTransform())"
            ).subscribe(DispatchConsumer(vm, 25), AdvertErrorConsumer(vm))
        )

        // 考圈底部tab的红点提示
        if (LessonRecommendState.recommendSubject.value!!.isNull()) {
            // The previous entry time must be read before the current time is stored below, so the
            // request carries the earlier visit; 0 on the very first entry sends null.
            val enterLastTime = SystemPrefs.prefs.getLong("enterMainLastTime", 0L)
            val enterLastTimeStr = if (enterLastTime != 0L) com.blankj.utilcode.util.TimeUtils.millis2String(
                enterLastTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            ) else null
            // apply writes asynchronously, and the value was already read above, so the ordering
            // holds.
            val timeEditor = SystemPrefs.editor
            timeEditor.putLong("enterMainLastTime", System.currentTimeMillis())
            timeEditor.apply()
            vm.compositeDisposable.add(
                ApiObservables.unpack(
                    RetrofitClient.api.getAdvertTips(MessageTipsType.circleTab.value, enterLastTimeStr),
                    "RetrofitClient.api.getTa\u2026edulersUnPackTransform())"
                ).subscribe(DispatchTargetConsumer(vm, 16), ExceptionConsumer(false))
            )
        }

        Log.i("PushIntentLog", "PushIntentActivity.KEY_PAYLOAD=${PushIntentActivity.pendingPayload} ")
        // The pending push payload is consumed once and cleared, so a later run of initData does
        // not repeat the jump; an empty or blank payload is skipped.
        if (!PushIntentActivity.pendingPayload.isBlank()) {
            AppUtils.INSTANCE.handlePushJump(PushIntentActivity.pendingPayload, false)
            PushIntentActivity.pendingPayload = ""
        }

        // Fires immediately and then every 5 minutes, delivered on the main thread; the one-minute
        // timer below works the same way.
        compositeDisposable.add(io.reactivex.rxjava3.core.Observable.interval(0, 5, TimeUnit.MINUTES).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ActionConsumer.HANDLER_23))
        compositeDisposable.add(AppNotificationManager.foregroundSubject.subscribe(PracticeDispatchConsumer.resetFlagConsumer))

        compositeDisposable.add(io.reactivex.rxjava3.core.Observable.interval(0, 1, TimeUnit.MINUTES).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ObreTixActionConsumer.countAction))
        // The entry counter goes up by one on every run of initData and is saved asynchronously.
        val mainCount = SystemPrefs.prefs.getInt("enterMainCount", 0) + 1
        val countEditor = SystemPrefs.editor
        countEditor.putInt("enterMainCount", mainCount)
        countEditor.apply()
        // The dialog shows only on exactly the second entry; for example, counts 1 and 3 skip it.
        // The top activity must be a FragmentActivity for the cast to succeed.
        if (mainCount == 2 && LessonRecommendState.recommendSubject.value!!.isNull()) {
            EnterMainDialog().show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * 更新首页底部tab的图标和文字
     */
    fun updateTabIcons(currentIndex: Int) {
        // Redraws all five tabs from scratch. The selected tab gets a GIF from assets and the
        // highlight colour. Any exception, such as a missing tab or custom view, stops the loop
        // with break and leaves the later tabs as they were.
        for (index in 0 until 5) {
            try {
                val tabView = binding.mainTabLayout.getTabAt(index)!!
                val tabIconView = tabView.customView!!.findViewById<GifImageView>(R.id.tabIcon)
                val tabTitleView = tabView.customView!!.findViewById<TextView>(R.id.tabTitle)

                when (index) {
                    //底部tab栏——首页
                    0 -> {
                        tabTitleView.text = "首页"
                        if (index == currentIndex) {
                            val gifDrawable = GifDrawable(assets, "tab_home_sel.gif")
                            // A loop count of 1 makes the selection animation play once and then
                            // stop.
                            gifDrawable.setLoopCount(1)
                            tabIconView.setImageDrawable(gifDrawable)
                            tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        } else {
                            if (defaultTabStyle) {
                                tabIconView.setImageResource(R.drawable.tab_home)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            } else {
                                tabIconView.setImageResource(R.drawable.tab_home_the_end_of_the_world)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                            }
                        }
                    }
                    //底部tab栏——考圈
                    1 -> {
                        tabTitleView.text = "考圈"
                        if (index == currentIndex) {
                            val gifDrawable = GifDrawable(assets, "tab_kaoquan_sel.gif")
                            gifDrawable.setLoopCount(1)
                            tabIconView.setImageDrawable(gifDrawable)
                            tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        } else {
                            if (defaultTabStyle) {
                                tabIconView.setImageResource(R.drawable.tab_kaoquan)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            } else {
                                tabIconView.setImageResource(R.drawable.tab_kaoquan_the_end_of_the_world)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                            }
                        }
                    }
                    //底部tab栏——上课
                    2 -> {
                        // The course tab's title depends on lessonVisible. When it is selected,
                        // sub-tab 1 with a logged-in user picks the sel2 GIF and the alternate
                        // colour. For example, lessonVisible true, sub-tab 1 and logged out give
                        // the title 正在直播, tab_lesson_living_sel.gif and i01a79c.
                        if (index == currentIndex) {
                            if (homeTipsViewModel.lessonVisible.value!!) {
                                tabTitleView.text = "正在直播"
                                if (LessonTabFragment.tabIndexSubject.value == 1) {
                                    if (LessonRecommendState.loggedInSubject.value!!) {
                                        // The living GIFs get no setLoopCount call, so each file's
                                        // own loop count applies.
                                        tabIconView.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel2.gif"))
                                        tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                                    } else {
                                        tabIconView.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel.gif"))
                                        tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                                    }
                                } else {
                                    tabIconView.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel.gif"))
                                    tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                                }
                            } else {
                                tabTitleView.text = "上课"
                                if (LessonTabFragment.tabIndexSubject.value == 1) {
                                    if (LessonRecommendState.loggedInSubject.value!!) {
                                        val gifDrawable = GifDrawable(assets, "tab_lesson_living_sel2.gif")
                                        gifDrawable.setLoopCount(1)
                                        tabIconView.setImageDrawable(gifDrawable)
                                        tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                                    } else {
                                        val gifDrawable = GifDrawable(assets, "tab_lesson_sel.gif")
                                        gifDrawable.setLoopCount(1)
                                        tabIconView.setImageDrawable(gifDrawable)
                                        tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                                    }
                                } else {
                                    val gifDrawable = GifDrawable(assets, "tab_lesson_sel.gif")
                                    gifDrawable.setLoopCount(1)
                                    tabIconView.setImageDrawable(gifDrawable)
                                    tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                                }
                            }
                        } else {
                            // Unlike the other tabs, the unselected course tab ignores
                            // defaultTabStyle.
                            if (homeTipsViewModel.lessonVisible.value!!) {
                                tabTitleView.text = "正在直播"
                                tabIconView.setImageDrawable(GifDrawable(assets, "tab_lesson_living.gif"))
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            } else {
                                tabTitleView.text = "上课"
                                tabIconView.setImageResource(R.drawable.tab_lesson)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            }
                        }
                    }
                    //底部tab栏——留学
                    3 -> {
                        tabTitleView.text = "留学"
                        if (index == currentIndex) {
                            val gifDrawable = GifDrawable(assets, "tab_study_abroad_sel.gif")
                            gifDrawable.setLoopCount(1)
                            tabIconView.setImageDrawable(gifDrawable)
                            tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        } else {
                            if (defaultTabStyle) {
                                tabIconView.setImageResource(R.drawable.tab_study_abroad)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            } else {
                                tabIconView.setImageResource(R.drawable.tab_study_abroad_the_end_of_the_world)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                            }
                        }
                    }
                    //底部tab栏——我的
                    4 -> {
                        tabTitleView.text = "我的"
                        if (index == currentIndex) {
                            val gifDrawable = GifDrawable(assets, "tab_me_sel.gif")
                            gifDrawable.setLoopCount(1)
                            tabIconView.setImageDrawable(gifDrawable)
                            tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        } else {
                            if (defaultTabStyle) {
                                tabIconView.setImageResource(R.drawable.tab_me)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                            } else {
                                tabIconView.setImageResource(R.drawable.tab_me_the_end_of_the_world)
                                tabTitleView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                break
            }
        }
    }

    /**
     * 更新课程tab图标（正在直播/上课样式）
     */
    fun updateLessonTabIcon(){
        // Redraws only the course tab. It uses homeTipsViewModel.tabIndex instead of a parameter
        // to decide whether the tab is selected, and it uses static drawables instead of one-shot
        // GIFs when no lesson is live. Any exception is swallowed, leaving the tab as it was.
        try {
            val tabViewCourse = binding.mainTabLayout.getTabAt(2)!!
            val tabIconViewCourse = tabViewCourse.customView!!.findViewById<GifImageView>(R.id.tabIcon)
            val tabTitlePlayerView = tabViewCourse.customView!!.findViewById<TextView>(R.id.tabTitle)
            if (homeTipsViewModel.lessonVisible.value!!) {
                tabTitlePlayerView.text = "正在直播"
                if (homeTipsViewModel.tabIndex == 2) {
                    if (LessonTabFragment.tabIndexSubject.value == 1) {
                        if (LessonRecommendState.loggedInSubject.value!!) {
                            tabIconViewCourse.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel2.gif"))
                            tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                        } else {
                            tabIconViewCourse.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel.gif"))
                            tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        }
                    } else {
                        tabIconViewCourse.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel.gif"))
                        tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                    }
                } else {
                    tabIconViewCourse.setImageDrawable(GifDrawable(assets, "tab_lesson_living.gif"))
                    tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                }
            } else {
                tabTitlePlayerView.text = "上课"
                if (homeTipsViewModel.tabIndex == 2) {
                    if (LessonTabFragment.tabIndexSubject.value == 1) {
                        if (LessonRecommendState.loggedInSubject.value!!) {
                            tabIconViewCourse.setImageDrawable(GifDrawable(assets, "tab_lesson_living_sel2.gif"))
                            tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color2))
                        } else {
                            tabIconViewCourse.setImageResource(R.drawable.tab_lesson_sel)
                            tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                        }
                    } else {
                        tabIconViewCourse.setImageResource(R.drawable.tab_lesson_sel)
                        tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.i01a79c))
                    }
                } else {
                    tabIconViewCourse.setImageResource(R.drawable.tab_lesson)
                    tabTitlePlayerView.setTextColor(ColorResolver.getColor(AppApplication.instance!!, R.color.setaside_text_color))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides every page first. It goes by field and also by tag, because fragments the manager
     * restores after recreation are different instances from the fields. It then adds the target
     * page once and shows the tagged instance in preference to the field. An index outside 0 to 4
     * leaves every page hidden.
     */
    fun showTabFragment(activity: MainActivity, index: Int) {
        activity.apply {
            supportFragmentManager.beginTransaction().apply {
                if (homeFragment.isAdded) {
                    hide(homeFragment)
                }
                if (galnoVelFragment.isAdded) {
                    hide(galnoVelFragment)
                }
                if (lessonFragment.isAdded) {
                    hide(lessonFragment)
                }
                if (studyAbroadFragment.isAdded) {
                    hide(studyAbroadFragment)
                }
                if (meFragment.isAdded) {
                    hide(meFragment)
                }
                listOf("homeTabFragment", "galnoVelTabFragment", "lessonTabFragment", "studyAbroadTabFragment", "meTabFragment").forEach { tag ->
                    supportFragmentManager.findFragmentByTag(tag)?.let { hide(it) }
                }
                when (index) {
                    0 -> {
                        if (!homeFragment.isAdded && supportFragmentManager.findFragmentByTag("homeTabFragment") == null) {
                            add(R.id.containerContent, homeFragment, "homeTabFragment")
                        }
                        show(supportFragmentManager.findFragmentByTag("homeTabFragment") ?: homeFragment)
                    }
                    1 -> {
                        if (!galnoVelFragment.isAdded && supportFragmentManager.findFragmentByTag("galnoVelTabFragment") == null) {
                            add(R.id.containerContent, galnoVelFragment, "galnoVelTabFragment")
                        }
                        show(supportFragmentManager.findFragmentByTag("galnoVelTabFragment") ?: galnoVelFragment)
                    }
                    2 -> {
                        if (!lessonFragment.isAdded && supportFragmentManager.findFragmentByTag("lessonTabFragment") == null) {
                            add(R.id.containerContent, lessonFragment, "lessonTabFragment")
                        }
                        show(supportFragmentManager.findFragmentByTag("lessonTabFragment") ?: lessonFragment)
                    }
                    3 -> {
                        if (!studyAbroadFragment.isAdded && supportFragmentManager.findFragmentByTag("studyAbroadTabFragment") == null) {
                            add(R.id.containerContent, studyAbroadFragment, "studyAbroadTabFragment")
                        }
                        show(supportFragmentManager.findFragmentByTag("studyAbroadTabFragment") ?: studyAbroadFragment)
                    }
                    4 -> {
                        if (!meFragment.isAdded && supportFragmentManager.findFragmentByTag("meTabFragment") == null) {
                            add(R.id.containerContent, meFragment, "meTabFragment")
                        }
                        show(supportFragmentManager.findFragmentByTag("meTabFragment") ?: meFragment)
                    }
                }
                // commitAllowingStateLoss does not throw after the state has been saved, and
                // executePendingTransactions applies the change at once, so isAdded is already
                // true when this method returns.
                commitAllowingStateLoss()
                supportFragmentManager.apply {
                    executePendingTransactions()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Two presses within 1000 ms exit the app. For example, a press at 10 000 toasts, a press
        // at 10 800 exits, and a press at 11 500 instead would toast again.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime <= 1000) {
            //退出app
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread { com.blankj.utilcode.util.ActivityUtils.finishAllActivities() }
            super.onBackPressed()
            try {
                // The follow-up task runs 50 ms after the activities are finished; a failure to
                // post it is ignored.
                com.blankj.utilcode.util.ThreadUtils.getMainHandler().postDelayed(TaskRunner.MAIN_ACTIVITY_TASK, 50)
            } catch (_: Exception) {

            }
        } else {
            ToastUtils.showShort("再按一次退出")
            lastBackPressTime = currentTime
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val args: Bundle? = intent.extras
            if (null != args) {
                // getInt returns 0 when the key is absent, so extras without tabIndex select tab
                // 0; this local value shadows the field, which stays unchanged.
                val tabIndex = args.getInt("tabIndex")
                val tabLayout = binding.mainTabLayout.getTabAt(tabIndex)
                // Selecting the tab that is already current goes through onTabReselected instead
                // of onTabSelected.
                tabLayout?.select()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Adverts are switched off while the activity is paused and switched back on in onResume.
        homeTipsViewModel.advertEnabled = false
    }

    override fun onResume() {
        super.onResume()
        homeTipsViewModel.advertEnabled = true
        // Reloads the living lesson and the unread count on every resume, so the course-tab alerts
        // and badges reflect the latest state.
        homeTipsViewModel.loadLivingLesson()
        RedPointManager.refreshMessageCount()
    }

    class ActivityPauseCallback : com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks() {
        /**
         * On any activity's pause, adSubject is cleared unless the pausing screen is one of the
         * two tweet screens, and both players stop if they are playing; exceptions are ignored.
         */
        override fun onActivityPaused(activity: Activity) {
            try {
                //停止听力
                if (activity !is TweetVideoDetailNewActivity && activity !is TweetWebActivity) {
                    UmengAnalytics.adSubject = null
                }

                val audioPlayer = AudioPlayerManager.player
                if (audioPlayer.isPlaying()) {
                    audioPlayer.setPlayWhenReady(false)
                }
                val seekPlayer = SeekExactPlayer.player
                if (seekPlayer.isPlaying()) {
                    seekPlayer.setPlayWhenReady(false)
                }
            } catch (_: Exception) {

            }
        }

        /**
         * On destroy, adSubject is always cleared, but only the AudioPlayerManager player is
         * stopped.
         */
        override fun onActivityDestroyed(activity: Activity) {
            try {
                //停止听力
                UmengAnalytics.adSubject = null
                val audioPlayer = AudioPlayerManager.player
                if (audioPlayer.isPlaying()) {
                    audioPlayer.setPlayWhenReady(false)
                }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Lets the nested listener class, which has no access to the private property, reach the view
     * model.
     */
    fun getHomeViewModel(): HomeTipsViewModel {
        return homeTipsViewModel
    }

    /**
     * The throttle compares against AppApplication.lastClickTime, which is app-wide, so a click
     * anywhere within the window also suppresses this one; Checkable views bypass the throttle.
     */
    class ThrottledClickListener(
        private val throttleMs: Long,
        private val capturedView: View,
        private val activity: MainActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Every click is tracked, including those the throttle drops.
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // With 300 ms and a last click at 1000, a click at 1200 is dropped and a click at 1400
            // is handled.
            if (currentTime - AppApplication.lastClickTime > throttleMs || capturedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // 触发点击事件
                activity.getHomeViewModel().handleTipsClick()
            }
        }
    }
}
