/*
 * Hosts a listening-practice detail screen with three pages (question, original and record
 * fragments) in a ViewPager2 tied to a custom tab layout, plus a bottom operation fragment in its
 * own container. initData copies the ARouter-autowired route arguments into the shared
 * ListenDetailState singleton and starts the detail request, whose result goes to
 * ListenDetailResultConsumer. initListener subscribes to that state's subjects to update the
 * title, the bottom bar and the intensive hint. finish resets the player and the singleton so the
 * next opening starts fresh. Most click handlers share a 300 ms debounce through
 * AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import account.UserSession
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityListenDetailBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import utils.DensityUtils2
import app.audioplayer.ListenDetailResultConsumer
import app.audioplayer.ListenDetailState
import app.audioplayer.SeekExactPlayer
import app.listen.ListenDetailBottomOperateFragment
import app.listen.ListenDetailOriginalFragment
import app.listen.ListenDetailQuestionFragment
import app.listen.ListenDetailRecordFragment
import com.pelneto.yasibro.utils.LogUtils
import app.navigation.PictureNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import app.config.SystemPrefs
import style.applyGradient
import style.applyRoundStyle

@Route(path = "/app/ListenDetailActivity")
class ListenDetailActivity : BaseActivity<ActivityListenDetailBinding>() {

    /**
     * Sent to getListenDetail and stored in ListenDetailState; it stays 0 when the route supplies
     * no value.
     */
    @JvmField
    @Autowired
    var subjectId: Long = 0L
    @JvmField
    @Autowired
    var subjectIdForLog: String = ""
    /**
     * Its value is the first argument of getListenDetail, and the enum itself is stored as
     * ListenDetailState.questionType.
     */
    @JvmField
    @Autowired
    var type: PracticePaperQuestionType = PracticePaperQuestionType.paper
    /**
     * Defaults to -1; only 12 triggers the myDradeZoProRecord query in initData and can show the
     * intensive hint.
     */
    @JvmField
    @Autowired
    var customQuestionSubType = -1

    /**
     * The list order fixes the page positions: 0 is paperFragment, 1 is originalFragment and 2 is
     * the record fragment. Tab index 2 in initView and the three tab titles rely on this order.
     */
    var paperFragment = ListenDetailQuestionFragment()
    var originalFragment = ListenDetailOriginalFragment()
    /**
     * FragmentAdapter returns these exact instances, so each page is built once, when the activity
     * is constructed.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> =
        arrayListOf(paperFragment, originalFragment, ListenDetailRecordFragment())

    /**
     * ListenDetailState outlives this activity, so every value set while the screen was open is
     * pushed back to a start value here. The player is reset and the state's disposables are
     * cleared first, which stops the detail request before the subjects are rewritten. Without
     * this, a later opening would first show the old audio URL, position, title and record id.
     */
    override fun finish() {
        SeekExactPlayer.reset()
        ListenDetailState.disposables.clear()
        ListenDetailState.audioUrlSubject.onNext("")
        ListenDetailState.isPlayingSubject.onNext(false)
        ListenDetailState.currentPositionSubject.onNext(0L)
        ListenDetailState.durationSubject.onNext(0L)
        ListenDetailState.isFirstPlaySubject.onNext(true)
        ListenDetailState.totalTimeTextSubject.onNext("00:00:00")
        ListenDetailState.progressSubject.onNext(0)
        ListenDetailState.currentTimeTextSubject.onNext("00:00")
        ListenDetailState.isSeekingSubject.onNext(false)
        ListenDetailState.subjectId = 0L
        ListenDetailState.subjectIdForLog = ""
        ListenDetailState.questionType = PracticePaperQuestionType.paper
        ListenDetailState.customQuestionSubType = -1
        ListenDetailState.titleSubject.onNext("")
        ListenDetailState.recordIdSubject.onNext("")
        // Called only after the shared state is reset.
        super.finish()
    }

    /**
     * All three subscriptions go into the activity's compositeDisposable, not into
     * ListenDetailState.disposables, so finish's clear does not touch them.
     */
    override fun initListener() {
        compositeDisposable.add(
            ListenDetailState.isEnabledSubject.subscribe {
                // The bottom operate bar lives in this container; its enabled state follows the flag.
                binding.bottomOperateContainerFrameLayout.isEnabled = it
            }
        )
        compositeDisposable.add(
            ListenDetailState.titleSubject.subscribe {
                binding.baseNavigationView.setTitle(it)
            }
        )
        compositeDisposable.add(
            ListenDetailState.customQuestionSubTypeSubject.subscribe {
                // Both the stored field and the emitted value must equal 12. For example, a field
                // of 12 with an emission of 5 hides the hint.
                binding.intensiveHintConstraintLayout.isVisible = ListenDetailState.customQuestionSubType == 12
                        && it == 12
            }
        )
    }

    override fun initView() {

        // The same debounce pattern is used in each handler here: a click less than 300 ms after
        // the last recorded click anywhere in the app is ignored unless the view is Checkable.
        binding.dradeZoProHintLinearLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.dradeZoProHintLinearLayout !is Checkable) return
                AppApplication.lastClickTime = now

                // The preference flag is written and the hint hidden before the config request, so
                // the hint is gone even if the request fails.
                SystemPrefs.systemPrefsEditor.putBoolean("isClickDradeZoProHint", true).apply()
                binding.dradeZoProHintLinearLayout.isGone = true

                compositeDisposable.add(
                    RetrofitClient.api.config("comTestPicUrl")
                        .compose(RxUtils.schedulersUnPackTransform())
                        .subscribe({
                            // The config response data is passed to PictureNavigator, and
                            // navigation goes through UserSession.requireLogin.
                            UserSession.requireLogin(PictureNavigator("机考软件", it.data as String))
                        }, ExceptionConsumer())
                )
            }
        })

        // Any tab change pauses playback. Index 2, the record page, hides the bottom bar and also
        // emits false on isEnabledSubject. Other indices only make the bar visible again and do
        // not re-enable it.
        binding.tabLayout.tabIndexChange = {
            val player = SeekExactPlayer.player
            if (player.isPlaying()) {
                player.pause()
            }
            if (it == 2) {
                ListenDetailState.isEnabledSubject.onNext(false)
                binding.bottomOperateContainerFrameLayout.isGone = true
            } else {
                binding.bottomOperateContainerFrameLayout.isGone = false
            }
        }

        binding.goIntensiveTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.goIntensiveTextView !is Checkable) return
                AppApplication.lastClickTime = now

                // Nothing else happens before navigating here, unlike the difficult-hint handler,
                // which disables the bottom bar first.
                ListenDetailState.navigateToIntensive()
            }
        })
        binding.intensiveHintDirectTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.intensiveHintDirectTextView !is Checkable) return
                AppApplication.lastClickTime = now

                // The progress timer is started before play/pause is toggled, and the bottom bar
                // is then disabled.
                ListenDetailState.startProgressTimer()
                SeekExactPlayer.togglePlayPause()
                ListenDetailState.isEnabledSubject.onNext(false)
            }
        })
        binding.intensiveHintDifficultTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.intensiveHintDifficultTextView !is Checkable) return
                AppApplication.lastClickTime = now

                ListenDetailState.isEnabledSubject.onNext(false)
                ListenDetailState.navigateToIntensive()
            }
        })

        binding.openVipConstraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.openVipConstraintLayout !is Checkable) return
                AppApplication.lastClickTime = now

                // This handler only logs the click together with UserSession.
                LogUtils.i("机经详情页开通按钮", UserSession)
            }
        })

        binding.needVipConstraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - AppApplication.lastClickTime <= 300L && binding.needVipConstraintLayout !is Checkable) return
                // This handler only records the click time, so it still blocks other debounced
                // clicks for the next 300 ms.
                AppApplication.lastClickTime = now
            }
        })
    }

    override fun initData() {

        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.dradeZoProHintLinearLayout.applyGradient(
            intArrayOf(Color.parseColor("#FFF0DB"), Color.parseColor("#FFF9EF")),
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.goIntensiveTextView.applyRoundStyle(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f),
            DensityUtils2.dp2px(1.0f),
            Color.parseColor("#8E95A3")
        )
        binding.viewPager.adapter = FragmentAdapter(this)
        // With three pages and a limit of 3, every page stays alive. Swiping is disabled, so pages
        // change only through the tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = false
        // The configuration callback is left empty because titles are set afterwards by setTitles,
        // starting at index 0.
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout,
            binding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                }
            }).attach()
        binding.tabLayout.showBottomLine()
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.tabLayout.updateTextColors()
        binding.tabLayout.setTitles(arrayListOf("答题", "原文", "记录"), 0)

        // The bottom operation fragment is added to the container that the tab handler and the
        // isEnabledSubject subscriber show, hide or disable.
        supportFragmentManager.commit {
            add(R.id.bottomOperateContainerFrameLayout, ListenDetailBottomOperateFragment())
        }

        //初始化ListenDetailState
        ListenDetailState.also {
            // The arguments are copied to locals so that the state setters and the result consumer
            // receive the same values.
            val jsValue = type.value
            val jsSubjectId = subjectId
            val jsType = type
            val jsSubjectIdForLog = subjectIdForLog
            val jsCustomQuestionSubType = customQuestionSubType

            // Disposables left over from an earlier screen are cleared before new state is
            // written.
            it.disposables.clear()
            it.subjectId = jsSubjectId
            it.subjectIdForLog = jsSubjectIdForLog
            it.questionType = jsType
            it.customQuestionSubType = jsCustomQuestionSubType
            // Emitting the sub type here triggers the hint subscriber set up in initListener.
            it.customQuestionSubTypeSubject.onNext(jsCustomQuestionSubType)

            // This request is held in the state's disposables, so finish cancels it. Failures go
            // to ExceptionConsumer.
            it.disposables.add(
                RetrofitClient.api.getListenDetail(jsValue, jsSubjectId)
                    .compose(RxUtils.schedulersUnPackTransform())
                    .subscribe(
                        ListenDetailResultConsumer(
                            jsSubjectId, jsType, jsSubjectIdForLog, jsCustomQuestionSubType, it
                        ), ExceptionConsumer()
                    )
            )

            if (customQuestionSubType == 12) {
                compositeDisposable.add(
                    RetrofitClient.api.myDradeZoProRecord()
                        .compose(RxUtils.schedulersUnPackTransform())
                        .subscribe({
                            // A data value of 1 hides the promotional hint. Any other value leaves
                            // its visibility unchanged.
                            if (it.data == 1) {
                                binding.dradeZoProHintLinearLayout.isGone = true
                            }
                        }, ExceptionConsumer())
                )
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val initMarker = 0
        const val defaultValue = 0
        const val INITIAL_INDEX = 0
    }

    /**
     * Pages are served from the fragments list, so the item count is 3 and each position returns
     * the matching preset instance.
     */
    inner class FragmentAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) =
            fragments[position] as Fragment
    }
}
