/*
 * Runs the intensive-listening screen: a two-page pager (intensive listening and dictation)
 * switched only by tabs, plus three fixed fragments placed in layout containers. Screen state
 * lives in shared subjects on ListenDetailIntensiveViewModel; initListener binds consumers built
 * from this activity to them, and the tab callback and buttons push new values. initData sets up
 * the pager and containers, then starts loading with the routed fields. finish stops playback and
 * resets the shared subjects, because they outlive this activity.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import android.graphics.Color
import android.util.Log
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityListenDetailIntensiveBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.audioplayer.ListenDetailIntensiveViewModel
import app.audioplayer.ListenIntensivePlayer
import elrania.CallbackDispatcher as RepeatButtonConsumer
import app.consume.SwitchConsumer
import app.listen.ActivityModeVisibilityConsumer
import app.listen.ActivityTextAndVisibilityConsumer
import app.listen.IntensiveGuideDialog
import app.listen.IntensiveProgressObserver
import app.listen.IntensiveTopModeFragment
import app.listen.ListenDetailIntensiveFragment
import app.listen.ListenDetailIntensiveFragment2
import app.listen.ListenDetailIntensiveWriteFragment
import app.listen.ListenIntensiveBottomOperateFragment
import app.practice.listen.IntensiveModeViewModel as IntensiveViewModel
import ui.base.BaseActivity
import ui.base.BaseFragment
import style.applyBackground as setBgAndRadius
import utils.DensityUtils2

@Route(path = "/app/ListenDetailIntensiveActivity")
class ListenDetailIntensiveActivity : BaseActivity<ActivityListenDetailIntensiveBinding>() {
    /**
     * Pager pages in tab order, index 0 intensive and 1 dictation; FragmentAdapter hands out these
     * same instances.
     */
    private val fragments: ArrayList<BaseFragment<*>>

    /**
     * Routed extras land in these fields through the injector class; each keeps its default when
     * its extra is absent (0 here).
     */
    @Autowired
    @JvmField
    var subjectId: Long = 0L
    @Autowired
    @JvmField
    var subjectIdForLog : String = ""

    @Autowired
    @JvmField
    var type : PracticePaperQuestionType = PracticePaperQuestionType.paper

    @Autowired
    @JvmField
    var customQuestionSubType: Int = -1

    private val intensiveViewModel by viewModels<IntensiveViewModel>()

    /**
     * The first two fragments are pager pages; the other three go into fixed containers in
     * initData.
     */
    private val intensiveFragment = ListenDetailIntensiveFragment()
    private val dictationFragment = ListenDetailIntensiveWriteFragment()
    private val playerFragment = ListenDetailIntensiveFragment2()
    private val controlFragment = IntensiveTopModeFragment()
    private val questionFragment = ListenIntensiveBottomOperateFragment()

    /**
     * Property initializers run in declaration order, so this block runs after the fragment fields
     * above it and sees them built.
     */
    init {
        fragments = arrayListOf(intensiveFragment, dictationFragment)
    }

    /**
     * Drops shared subscriptions, stops audio and clears the custom question, then pushes defaults
     * (not expanded, not collapsed, autoplay on, word and write mode off) so the next launch does
     * not inherit this session's modes.
     */
    override fun finish() {
        Log.i("ListenDetailIntensive", "clearData: ")
        ListenDetailIntensiveViewModel.disposables.clear()
        ListenIntensivePlayer.stopPlayback()

        ListenDetailIntensiveViewModel.customIntensiveQuestion = null
        ListenDetailIntensiveViewModel.customIntensivePosition = null

        ListenDetailIntensiveViewModel.isExpandedSubject.onNext(false)
        ListenDetailIntensiveViewModel.isCollapsedSubject.onNext(false)
        ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
        ListenDetailIntensiveViewModel.isWordModeSubject.onNext(false)
        ListenDetailIntensiveViewModel.isWriteModeSubject.onNext(false)
        super.finish()
    }

    override fun initListener() {
        // The same consumer class serves two subjects, told apart by its second argument (0 or 1);
        // every subscription is kept in compositeDisposable.
        ListenDetailIntensiveViewModel.isCollapsedSubject.subscribe(ActivityModeVisibilityConsumer(this, 0)).let {
            compositeDisposable.add(it)
        }

        ListenDetailIntensiveViewModel.isLoadingSubject.subscribe(IntensiveProgressObserver(this, 0)).let {
            compositeDisposable.add(it)
        }

        ListenDetailIntensiveViewModel.titleSubject.subscribe(ActivityTextAndVisibilityConsumer(this, 0)).let {
            compositeDisposable.add(it)
        }

        ListenDetailIntensiveViewModel.isWordModeSubject.subscribe(SwitchConsumer(this, 12)).let {
            compositeDisposable.add(it)
        }

        ListenDetailIntensiveViewModel.maxRepeatSubject.subscribe(RepeatButtonConsumer(this, 27)).let {
            compositeDisposable.add(it)
        }
        ListenDetailIntensiveViewModel.isExpandedSubject.subscribe(ActivityModeVisibilityConsumer(this, 1)).let {
            compositeDisposable.add(it)
        }
        ListenDetailIntensiveViewModel.playIndex.subscribe(IntensiveProgressObserver(this, 1)).let {
            compositeDisposable.add(it)
        }
        ListenDetailIntensiveViewModel.isAutoPlaySubject.subscribe(ActivityTextAndVisibilityConsumer(this, 1)).let {

            compositeDisposable.add(it)
        }
    }

    override fun initView() {
        val moreImageView = binding.moreImageView
        moreImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || moreImageView is Checkable) {
                // lastClickTime is app-wide, so this also blocks other guarded views: a click here
                // at 1000 ms followed by help at 1200 ms is ignored (200 ≤ 300).
                AppApplication.lastClickTime = currentTimeMillis
                // The `!!` requires isCollapsedSubject to already hold a value; the toggle flips
                // it.
                ListenDetailIntensiveViewModel.isCollapsedSubject.onNext(!ListenDetailIntensiveViewModel.isCollapsedSubject.value!!)
            }
        }
        // Audio is paused before any mode change. Tab 0 turns off write, correct and expanded and
        // turns autoplay back on. Tab 1 turns off play-all, turns on write mode and clears
        // correction. Any other index only pauses.
        binding.tabLayout.tabIndexChange = {
            ListenDetailIntensiveViewModel.pausePlayback()
            when (it) {
                0 -> {
                    ListenDetailIntensiveViewModel.isWriteModeSubject.onNext(false)
                    ListenDetailIntensiveViewModel.isCorrectSubject.onNext(false)
                    ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
                    ListenDetailIntensiveViewModel.isExpandedSubject.onNext(false)
                }
                1 -> {
                    ListenIntensivePlayer.isPlayAll.onNext(false)
                    ListenDetailIntensiveViewModel.isWriteModeSubject.onNext(true)
                    ListenDetailIntensiveViewModel.isCorrectSubject.onNext(false)
                }
            }


        }
        val helpTextView = binding.helpTextView
        helpTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || helpTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Shown on the top activity's fragment manager with an empty tag.
                IntensiveGuideDialog().show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    override fun initData() {

        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.viewPager.adapter = FragmentAdapter(this)
        // With a limit of 2 and only two pages, both pages stay alive, so switching tabs does not
        // rebuild either one.
        binding.viewPager.offscreenPageLimit = 2
        // Swiping is off, so pages change only through tabs, and tabIndexChange always updates the
        // mode subjects.
        binding.viewPager.isUserInputEnabled = false
        // The mediator leaves tabs unconfigured; their titles come from setTitles below, with tab
        // 0 selected.
        TabLayoutMediator(binding.tabLayout.binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.tabLayout.showBottomLine()
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        binding.tabLayout.setStyle()
        binding.tabLayout.setTitles(arrayListOf("精听", "听写训练"), 0)

        // The radius is 22 dp converted to pixels.
        binding.seekTimeTextView.setBgAndRadius(Color.parseColor("#56040A2A"), DensityUtils2.dp2px(22f))


        // replace, not add, so each container holds exactly one fragment; commit applies the
        // change asynchronously.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.bottomOperateLayout, questionFragment)
            replace(R.id.iconsLayout, playerFragment)
            replace(R.id.titleLayout, controlFragment)
            commit()
        }

        // Uses the routed fields, so injection must have run before this call.
        ListenDetailIntensiveViewModel.loadListenDetail(subjectId, type, subjectIdForLog, customQuestionSubType)

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Returns the stored fragment instances instead of building new ones.
     */
    inner class FragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // position ranges over 0 until fragments.size, matching getItemCount.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
