/*
 * Builds the overlay controls for a recorded-lesson player and turns touches into player commands
 * and control visibility. initBindVM feeds gesture-pane streams, audio-focus changes and a
 * one-second tick into consumers, all kept in compositeDisposable. initBindView wires the taps,
 * double taps, seek bars, lock and speed buttons, and initSetup styles the bars and attaches the
 * speed lists. The shared counter idleTicks goes back to 0 on almost every interaction. isPortrait
 * and lock together decide which bars updateControls shows. The screen must set videoPlayer before
 * any play, pause or seek handler runs, and set the nullable fields before their non-null aliases
 * are read.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import util.DensityUtils
import utils.StatusBarUtils
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.BjyLivePlaybackViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.rxjava3.core.Observable
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import util.time.DateFormatter as TimeFormatter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ui.base.BaseView
import ui.base.BaseAdapter
import style.ViewStyler as ViewStyleHelper
import com.jakewharton.rxbinding4.view.clicks
import unnamed.ScreenPreviewTask
import lesson.live.callbacks.ErrorReportDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit

/**
 * Takes an AttributeSet so it can be inflated from XML, and passes 0 as the default style
 * attribute to BaseView, which supplies the typed binding.
 */
class BjyLivePlaybackView(context: Context, attrs: AttributeSet?) :
    BaseView<BjyLivePlaybackViewBinding>(context, attrs, 0) {
    /** 成员变量  */
    var pbRoom: PBRoom? = null
    /**
     * Read directly by every double-tap, play-button and seek-bar handler; any of those firing
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var videoPlayer: IBJYVideoPlayer
    var playerView: BJYPlayerView? = null

    @JvmField
    var enabled = true

    /** 控制层无操作的计数，每次操作后归零  */
    var idleTicks = INITIAL_VALUE

    /**
     * Position 3 of speedList, counting from 0.75f at position 0, holds 1.5f.
     */
    private val defaultSpeedIndex = 3

    /** 倍速数据源  */
    private var speedList = ArrayList(
        listOf(
            0.75f,
            1f,
            1.2f,
            1.5f,
            1.8f,
            2f,
        ),
    )

    /**
     * Null until a screen assigns it, so any caller has to use a safe call.
     */
    var chatMessageCallback: (
        (ArrayList<IMessageModel>) -> Unit
    )? = null

    /**
     * Called through a safe call by the camera button after its debounce check; while null, a
     * camera click only logs and resets idleTicks.
     */
    var cameraClick: (
        (
    ) -> Unit
    )? = null

    /**
     * Takes a count as an Int; null until assigned.
     */
    var totalMember: (
        (Int) -> Unit
    )? = null

    /**
     * Backing storage for cameraFrameLayout, whose getter throws if this is still null.
     */
    var container: ViewGroup? = null

    /**
     * Only onConfigurationChanged writes this. It starts true, so updateControls shows the
     * portrait bottom bar until the first rotation is seen.
     */
    var isPortrait = true
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch on either seek bar; both bars share
     * this one flag.
     */
    private var isSeeking = false

    private var reservedCounter = 0

    private var reservedPosition = 0

    /**
     * Toggled only by lockImageView. While true, updateControls leaves the top and bottom bars
     * untouched and shows just the lock icon, and only in landscape.
     */
    var lock = false
    /**
     * Defaults to the openPublic lesson type's value until a screen assigns another.
     */
    var lessonType = LessonType.openPublic.value

    var changeVideoProgressFirstCurrentTime = 0
    var changeVideoProgressFirstTotalTime = 0
    var changeVideoProgressCurrentTime = 0

    /**
     * An RxJava 2 container (io.reactivex package), separate from the compositeDisposable that
     * initBindVM fills with RxJava 3 subscriptions.
     */
    var playbackHelper: CompositeDisposable? = null

    // container, playbackHelper and pbRoom under the names the playback screens use; each must be
    // set before it is read.
    var cameraFrameLayout: ViewGroup
        get() = container!!
        set(value) {
            container = value
        }
    var compositeRxJava2Disposable: CompositeDisposable
        get() = playbackHelper!!
        set(value) {
            playbackHelper = value
        }
    /**
     * Non-null view of pbRoom; its getter throws NullPointerException through the !! if pbRoom is
     * still null.
     */
    var mRoom: PBRoom
        get() = pbRoom!!
        set(value) {
            pbRoom = value
        }

    /**
     * Makes eight subscriptions, and each Disposable goes into compositeDisposable so they can all
     * be disposed together. Every consumer gets this view plus an index, so one consumer class can
     * serve more than one stream.
     */
    override fun initBindVM() {
        // Runs the base setup first, so the binding and compositeDisposable are ready before the
        // subscriptions are added.
        super.initBindVM()
        ResumeHelper.audioFocusChanges
            .subscribe(SourceConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        // interval emits 0, 1, 2, … once a second on RxJava's computation scheduler. observeOn
        // moves delivery to the main thread, so the consumer may touch views.
        Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StepConsumer(this, 0))
            .let { compositeDisposable.add(it) }

        /** 手势监听  */
        binding.changeBrightnessView.levelChanges
            .distinctUntilChanged()
            .subscribe(LevelConsumer(this, 0))
            .let { compositeDisposable.add(it) }

        // No distinctUntilChanged here, so every scroll offset is delivered, including repeats.
        binding.changeBrightnessView
            .scrollOffsetY
            .subscribe(OffsetConsumer(this, 3))
            .let { compositeDisposable.add(it) }

        // Repeated levels are dropped: 5, 5, 6 reaches the consumer as 5, 6.
        binding.changeVolumeView.levelChanges
            .distinctUntilChanged()
            .subscribe(EventConsumer(this, 0))
            .let { compositeDisposable.add(it) }

        binding.changeVolumeView
            .scrollOffsetY
            .subscribe(SourceConsumer(this, 1))
            .let { compositeDisposable.add(it) }

        // skip(1) runs after distinctUntilChanged, so the first distinct value is discarded. For
        // 0, 0, 10, 10, 20 the consumer sees 10, 20.
        binding.changeProgressView.valueChanges
            .distinctUntilChanged()
            .skip(1)
            .subscribe(StepConsumer(this, 1))
            .let { compositeDisposable.add(it) }

        // The offset's first value is its start at 0, given before the screen sets the player;
        // only drag steps reach the consumer.
        binding.changeProgressView
            .scrollOffsetX
            .skip(1)
            .subscribe(LevelConsumer(this, 1))
            .let { compositeDisposable.add(it) }
    }

    /** 视图控件初始化  */
    override fun initBindView() {
        // Base view setup runs before any listener is attached to the bound views.
        super.initBindView()
        // The root touch listener is also constructed with this view and an index.
        binding.root.setOnTouchListener(
            RootTouchListener(this, 3),
        )
        // A single tap on any of the three gesture panes shows the bars for the current
        // orientation and lock state, and restarts the idle count through updateControls.
        binding.changeVolumeView.clickCallback = {
            updateControls()
        }
        binding.changeBrightnessView.clickCallback = {
            updateControls()
        }
        binding.changeProgressView.clickCallback = {
            updateControls()
        }
        // A double tap on any pane toggles play and pause based on the player's current isPlaying.
        // 0 here is the same value as INITIAL_VALUE.
        binding.changeVolumeView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        binding.changeBrightnessView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        binding.changeProgressView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        // Debounce: AppApplication.lastClickTime is shared by every debounced control, so a tap
        // within 300 ms of an accepted tap on any of them is dropped. With lastClickTime at 800
        // and a tap at 1000, 200 ≤ 300 and the tap is ignored. A rejected tap does not move
        // lastClickTime, so the window always counts from the last accepted tap. Views that
        // implement Checkable bypass the check.
        binding.speedTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.speedTextView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    // Toggles the portrait speed list. Picking a speed is handled by the rows' own
                    // listeners.
                    if (binding.speedRecyclerView.visibility == View.VISIBLE) {
                        binding.speedRecyclerView.visibility = View.GONE
                    } else {
                        binding.speedRecyclerView.visibility = View.VISIBLE
                    }
                }
            },
        )
        // Landscape counterpart of the speed button, toggling speedLandScapeRecyclerView with the
        // same debounce.
        binding.speedLandScapeTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.speedLandScapeTextView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    if (binding.speedLandScapeRecyclerView.visibility == View.VISIBLE) {
                        binding.speedLandScapeRecyclerView.visibility = View.GONE
                    } else {
                        binding.speedLandScapeRecyclerView.visibility = View.VISIBLE
                    }
                }
            },
        )
        // Asks for landscape and changes no view itself. Bar and padding changes happen in
        // onConfigurationChanged once the new orientation reaches this view.
        binding.fullScreenImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.fullScreenImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    Log.i("bjyLpb", "fullScreen click")
                    idleTicks = INITIAL_VALUE
                    // Applies to whichever activity ActivityUtils reports as topmost, not
                    // necessarily this view's own context.
                    ActivityUtils.getTopActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            },
        )
        // Hands the camera tap to cameraClick and changes no local state. The screen updates the
        // eye icon afterwards through setCameraIsShow.
        binding.cameraImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.cameraImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    Log.i("bjyLpb", "camera click")
                    idleTicks = INITIAL_VALUE
                    cameraClick?.invoke()
                }
            },
        )
        // Inverse of the full-screen button: requests portrait, and onConfigurationChanged then
        // restores the portrait layout.
        binding.returnImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.returnImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    ActivityUtils.getTopActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            },
        )
        // The label updates only when fromUser is true, so progress the player pushes into the bar
        // does not rewrite it. The player seeks once, on release, not on every drag step.
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    if (fromUser) {
                        idleTicks = 0
                        // Label reads "current/total", both formatted from the bar's own units:
                        // progress and max.
                        val string =
                            TimeFormatter.formatTime(progress) +
                                "/" +
                                TimeFormatter.formatTime(
                                    seekBar.max,
                                )
                        binding.seekTimeTextView.text = string
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    Log.i("bjyLpb", "onStartTrackingTouch: ")
                    isSeeking = true
                    idleTicks = 0
                    binding.seekTimeTextView.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Tracker.onStopTrackingTouch(seekBar)
                    Log.i("bjyLpb", "onStopTrackingTouch: ")
                    idleTicks = 0
                    isSeeking = false
                    // Seeks to the bar's progress, in the same units as the bar's max.
                    videoPlayer.seek(seekBar.progress)
                    binding.seekTimeTextView.visibility = View.GONE
                }
            },
        )
        // Same behaviour as the portrait bar. Both bars write to the one seekTimeTextView and
        // share isSeeking.
        binding.landScapeSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    if (fromUser) {
                        idleTicks = 0
                        val string =
                            TimeFormatter.formatTime(progress) +
                                "/" +
                                TimeFormatter.formatTime(
                                    seekBar.max,
                                )
                        binding.seekTimeTextView.text = string
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    Log.i("bjyLpb", "onStartTrackingTouch: ")
                    isSeeking = true
                    idleTicks = 0
                    binding.seekTimeTextView.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Tracker.onStopTrackingTouch(seekBar)
                    Log.i("bjyLpb", "onStopTrackingTouch: ")
                    idleTicks = 0
                    isSeeking = false
                    videoPlayer.seek(seekBar.progress)
                    binding.seekTimeTextView.visibility = View.GONE
                }
            },
        )
        // Toggles play and pause from isPlaying after the shared 300 ms debounce.
        binding.bottomPlayImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.bottomPlayImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    if (videoPlayer.isPlaying) {
                        videoPlayer.pause()
                    } else {
                        videoPlayer.play()
                    }
                }
            },
        )
        binding.bottomPlayLandScapeImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.bottomPlayLandScapeImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    if (videoPlayer.isPlaying) {
                        videoPlayer.pause()
                    } else {
                        videoPlayer.play()
                    }
                }
            },
        )
        // buffer(2) emits a two-element list only after a second click arrives. Clicks 1–2 form
        // the first list and 3–4 the next, and an odd last click waits unsent.
        binding.root.clicks()
            .buffer(2)
            .subscribe(EventConsumer(this, 1))
            .let { compositeDisposable.add(it) }
        // Flipping the lock before choosing icons means the icon always matches the new state.
        binding.lockImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.lockImageView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    idleTicks = INITIAL_VALUE
                    lock = !lock
                    if (lock) {
                        binding.lockImageView.setImageResource(R.drawable.apt_txv_ic_live_play_lock_v2)
                        // hideControls also sets the lock icon GONE, so the next line shows it
                        // again to leave a way to unlock.
                        hideControls()
                        binding.lockImageView.visibility = VISIBLE
                    } else {
                        binding.lockImageView.setImageResource(R.drawable.apt_txv_ic_live_play_un_lock_v2)
                        // Unlocking brings the bars back for the current orientation and resets
                        // idleTicks.
                        updateControls()
                    }
                }
            },
        )
        // Opens the error report dialog without touching idleTicks or the controls.
        binding.errorReportTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.errorReportTextView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    ErrorReportDialog.show()
                }
            },
        )
        // The landscape report button requests portrait first, then opens the same dialog.
        binding.errorReportHorizontalTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    // 300ms 内的重复点击忽略
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime <= 300L &&
                        binding.errorReportHorizontalTextView !is Checkable
                    ) {
                        return
                    }
                    AppApplication.lastClickTime = currentTimeMillis
                    ActivityUtils.getTopActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    ErrorReportDialog.show()
                }
            },
        )
    }

    /**
     * Colors follow #AARRGGBB when eight hex digits are given. "#40000000" is black at alpha 0x40,
     * which is 64 of 255, about 25% opacity.
     */
    override fun initSetup() {
        super.initSetup()
        ViewStyleHelper.setRoundBackground(
            binding.teacherInfoConstraintLayout,
            Color.parseColor("#40000000"),
            DensityUtils.dp(16f),
            0,
            0,
        )
        // Opaque black fading to fully transparent black. The top bar fades downward and both
        // bottom bars fade upward, so each stays readable over the video at its edge.
        ViewStyleHelper.setGradientBackground(
            binding.topConstraintLayout,
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.TOP_BOTTOM,
        )
        ViewStyleHelper.setGradientBackground(
            binding.bottomConstraintLayout,
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP,
        )
        ViewStyleHelper.setGradientBackground(
            binding.bottomLandScapeConstraintLayout,
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP,
        )
        // The speed and comment buttons get a fill with alpha 00, which is fully transparent, and
        // an opaque white second color. The portrait speed button uses 7f where the two landscape
        // buttons use 14f.
        ViewStyleHelper.setStrokeBackground(
            binding.speedTextView,
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp(7f),
            DensityUtils.dp(1f),
            Color.parseColor("#FFFFFF"),
        )
        ViewStyleHelper.setStrokeBackground(
            binding.speedLandScapeTextView,
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp(14f),
            DensityUtils.dp(1f),
            Color.parseColor("#FFFFFF"),
        )
        ViewStyleHelper.setStrokeBackground(
            binding.isShowCommentLandscapeTextView,
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp(14f),
            DensityUtils.dp(1f),
            Color.parseColor("#FFFFFF"),
        )
        // Rounded translucent background for the drag-time label that both seek bars share.
        ViewStyleHelper.setRoundBackground(
            binding.seekTimeTextView,
            Color.parseColor("#56040A2A"),
            DensityUtils.dp(22f),
            0,
            0,
        )
        // Each list gets its own SpeedAdapter, but both read the same speedList.
        binding.speedRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.speedRecyclerView.adapter = SpeedAdapter()
        binding.speedLandScapeRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.speedLandScapeRecyclerView.adapter = SpeedAdapter()
        // Shows the current user's ID in the marquee.
        binding.userIdMarqueeTextView.setContent("ID：" + UserInfoHolder.userId)
    }

    /** 影藏所有的控制控件  */
    fun hideControls() {
        // The bars become INVISIBLE and keep their layout space, so showing them again does not
        // shift other views. The lock icon and both speed lists become GONE.
        binding.lockImageView.visibility = GONE
        binding.topConstraintLayout.visibility = INVISIBLE
        binding.bottomConstraintLayout.visibility = INVISIBLE
        binding.bottomLandScapeConstraintLayout.visibility = INVISIBLE
        binding.speedLandScapeRecyclerView.visibility = GONE
        binding.speedRecyclerView.visibility = GONE
    }

    /** 展示全部的控制控件  */
    fun updateControls() {
        // Locked: only the lock icon changes, visible in landscape and GONE in portrait. Unlocked:
        // the top bar shows plus the bottom bar for the orientation, and the other bottom bar is
        // hidden. idleTicks is reset in both cases.
        if (lock) {
            if (isPortrait) {
                binding.lockImageView.visibility = GONE
            } else {
                binding.lockImageView.visibility = VISIBLE
            }
        } else {
            binding.topConstraintLayout.visibility = VISIBLE
            if (isPortrait) {
                binding.lockImageView.visibility = GONE
                binding.bottomConstraintLayout.visibility = VISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = INVISIBLE
            } else {
                binding.lockImageView.visibility = VISIBLE
                binding.bottomConstraintLayout.visibility = INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = VISIBLE
            }
        }
        idleTicks = INITIAL_VALUE
    }

    /** 横竖屏切换监听  */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        // The base handler runs before the view state is changed.
        super.onConfigurationChanged(newConfig)
        try {
            // Both speed lists close on every configuration change, whatever the orientation.
            binding.speedLandScapeRecyclerView.visibility = GONE
            binding.speedRecyclerView.visibility = GONE
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isPortrait = true
                // Portrait drops the status-bar padding and uses the smaller 40dp minimum height.
                // Landscape pads by the status bar height and uses 70dp.
                binding.topConstraintLayout.setPadding(0, 0, 0, 0)
                binding.topConstraintLayout.minHeight = DensityUtils.dp(40f)
                binding.returnImageView.visibility = INVISIBLE
                binding.fullScreenImageView.visibility = VISIBLE
                binding.teacherInfoConstraintLayout.visibility = GONE
                binding.lockImageView.visibility = GONE
                binding.errorReportTextView.visibility = VISIBLE
                binding.errorReportHorizontalTextView.visibility = GONE
            } else {
                isPortrait = false
                binding.topConstraintLayout.setPadding(
                    0,
                    StatusBarUtils.statusBarHeight(),
                    0,
                    0,
                )
                binding.topConstraintLayout.minHeight = DensityUtils.dp(70f)
                binding.returnImageView.visibility = VISIBLE
                binding.fullScreenImageView.visibility = INVISIBLE
                binding.teacherInfoConstraintLayout.visibility = VISIBLE
                binding.lockImageView.visibility = VISIBLE
                // Posting defers requestLayout until after the current pass, so the new padding
                // and visibilities are measured together.
                binding.root.post(::requestLayout)
                binding.errorReportTextView.visibility = GONE
                binding.errorReportHorizontalTextView.visibility = VISIBLE
            }
            // Runs after the branch has set isPortrait, so it picks the bars for the new
            // orientation.
            updateControls()
        } catch (e: Exception) {
        }
    }

    /**
     * Only swaps the eye icon; camera visibility itself is left to the cameraClick handler.
     */
    fun setCameraIsShow(isShow: Boolean) {
        if (isShow) {
            binding.cameraImageView.setImageResource(R.drawable.yasibro_eye_open)
        } else {
            binding.cameraImageView.setImageResource(R.drawable.yasibro_eye_close)
        }
    }

    /**
     * Inner class so it can read the outer speedList and pass the outer view to each row's click
     * listener.
     */
    inner class SpeedAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseAdapter.ViewHolder {
            // Rows are built in code as full-width centred white TextViews, 25dp tall, so no row
            // layout file is needed.
            val textView = TextView(parent.context)
            textView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp(25f),
                )
            textView.gravity = Gravity.CENTER
            textView.textSize = 10.0f
            textView.setTextColor(Color.parseColor("#ffffff"))
            return BaseAdapter.ViewHolder(textView)
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int,
        ) {
            val itemView = holder.itemView as TextView
            val speed = speedList[position]
            ScreenPreviewTask.setSpeedText("X", speed, itemView)
            // Each bind sets a new listener, so a recycled row always carries the speed of the
            // position it now shows.
            itemView.setOnClickListener(SpeedClickListener(300, itemView, this@BjyLivePlaybackView, speed))
        }

        /**
         * Six rows, one per entry in speedList.
         */
        override fun getItemCount(): Int = speedList.size
    }

    companion object {
        /**
         * Because this is 0, idleTicks = 0 and idleTicks = INITIAL_VALUE set the same value.
         */
        const val INITIAL_VALUE = 0
    }
}
