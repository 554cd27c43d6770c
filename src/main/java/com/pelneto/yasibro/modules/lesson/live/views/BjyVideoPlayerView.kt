/*
 * Wraps an IBJYVideoPlayer, which the owner assigns to videoPlayer, in a touch overlay. Screen
 * gestures change brightness, volume and seek position, a timer keeps a seconds label current, and
 * the portrait or landscape control bars are shown or hidden. Touches on the root go to three
 * gesture views, whose value streams initBindVM connects to the system settings and the player.
 * Taps on the root are grouped into single or double taps, and these drive a small state machine
 * over clickState, progressState and orientationState that requests orientation changes. The
 * separate click listener classes take this view and change its clickState, isLock and bars
 * directly. refreshControls and onConfigurationChanged then redraw the bars from portrait and
 * isLock.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import util.DensityUtils
import utils.StatusBarUtils
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.bytedance.applog.tracker.Tracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.BjyVideoPlayerViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import util.time.DateFormatter as TimeFormatter
import java.util.concurrent.TimeUnit
import ui.base.BaseView
import ui.base.BaseAdapter
import ui.base.BaseAdapter.ViewHolder as AdapterViewHolder
import style.background
import style.gradientBackground
import style.strokeBackground
import com.jakewharton.rxbinding4.view.clicks

class BjyVideoPlayerView(context: Context, attrs: AttributeSet?) : BaseView<BjyVideoPlayerViewBinding>(context, attrs, 0) {

    companion object {
        /**
         * Reset value for clickState and the tap counters; the listener classes use it too.
         */
        const val ZERO = 0
    }

    /**
     * The owner must assign this before any finger lift, double tap, seek-bar lift or speed pick.
     * Those handlers read it without the isInitialized check the timer uses, and reading an
     * unassigned lateinit throws.
     */
    lateinit var videoPlayer: IBJYVideoPlayer
    /**
     * Becomes 1 right after a single root tap is handled. refreshControls and most control
     * listeners set it back to ZERO, so 1 means the last handled event was a single root tap.
     */
    var clickState: Int = ZERO
    private val spanCount = 3

    /**
     * Both speed lists read this on each bind and label each row "X" plus the Float, e.g. X0.75 or
     * X1.0.
     */
    var speedList = arrayListOf(0.75F, 1F, 1.2F, 1.5F, 1.8F, 2F)
    /**
     * Only onConfigurationChanged writes this, so until the first configuration change the view
     * assumes portrait.
     */
    private var portrait = true
    private var seeking = false
    /**
     * Counts single root taps 0, 1, 2 modulo 3, but only while clickState is 0. Double taps and
     * the portrait-to-landscape tap reset it to 0.
     */
    private var progressState = ZERO
    /**
     * Its parity gates the single-tap branches. A counting tap copies progressState into it, and
     * each orientation request adds 1.
     */
    private var orientationState = ZERO
    /**
     * LockClickListener toggles this. While it is true, refreshControls only places the lock icon
     * and leaves the bars as they are.
     */
    var isLock = false
    // isLock under the name the player screen reads
    val locked get() = isLock
    /**
     * Only LessonType.payed shows an error report button; onConfigurationChanged picks which
     * button for the orientation.
     */
    var lessonType = LessonType.openPublic.value

    override fun initBindVM() {
        super.initBindVM()

        // True resumes playback and false pauses it. The catch also absorbs the exception that is
        // thrown while videoPlayer is unassigned.
        compositeDisposable.add(ResumeHelper.audioFocusChanges.subscribe {
            try {
                if (it) {
                    videoPlayer.play()
                } else {
                    videoPlayer.pause()
                }
            } catch (e: Exception) {
            }
        })

        // Each second the progress label is refreshed from the player position. Example: position
        // 30 000 ms with total 600 000 ms gives 30 when changeVideoProgressFirstTotalTime is 0;
        // with that field at 500 the label is 30 + 600 - 500 = 130.
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (::videoPlayer.isInitialized) {
                    val currentSeconds = videoPlayer.currentPosition / 1_000
                    if (changeVideoProgressFirstTotalTime != 0) {
                        binding.changeProgressView.setSeconds(currentSeconds + (videoPlayer.totalDuration / 1_000).toInt() - changeVideoProgressFirstTotalTime)
                    } else {
                        binding.changeProgressView.setSeconds(currentSeconds.toInt())
                    }
                }
            })

        // Brightness and volume each have two paths. A distinct value change applies the new
        // value. Every vertical scroll step reapplies the view's current value, even when
        // distinctUntilChanged has dropped a repeat.
        compositeDisposable.add(binding.changeBrightnessView.valueChanges.distinctUntilChanged()
            .subscribe {
                ChangeBrightnessUtils.setWindowBrightness(context, it.toInt())
            })
        compositeDisposable.add(binding.changeBrightnessView.scrollOffsetY
            .subscribe {
                ChangeBrightnessUtils.setWindowBrightness(
                    context,
                    binding.changeBrightnessView.value.toInt()
                )
            })
        compositeDisposable.add(binding.changeVolumeView.valueChanges.distinctUntilChanged()
            .subscribe {
                ChangeVolumeUtils.setVolume(context, it)
            })
        compositeDisposable.add(binding.changeVolumeView.scrollOffsetY
            .subscribe {
                ChangeVolumeUtils.setVolume(
                    context,
                    binding.changeVolumeView.value
                )
            })
        // skip(1) drops the first distinct value, so the view's first emission neither relabels
        // nor seeks. Later values are seconds and are turned into milliseconds for seek, e.g. 90
        // seeks to 90 000.
        compositeDisposable.add(binding.changeProgressView.valueChanges.distinctUntilChanged()
            .skip(1)
            .subscribe {
                binding.changeProgressView.setSeconds(it + (videoPlayer.totalDuration / 1_000).toInt() - changeVideoProgressFirstTotalTime)
                videoPlayer.seek(it * 1_000)
            })
        // The offset's first value is its start at 0, given before the screen sets the player;
        // only drag steps relabel.
        compositeDisposable.add(binding.changeProgressView.scrollOffsetX
            .skip(1)
            .subscribe {
                // With the duration unchanged, this formula gives back the label saved at the last
                // finger lift, so a drag starts from where the previous gesture ended.
                binding.changeProgressView.setSeconds(changeVideoProgressFirstCurrentTime + (videoPlayer.totalDuration / 1_000).toInt() - changeVideoProgressFirstTotalTime)
            })
    }

    /**
     * Label seconds read from the progress view at the last finger lift.
     */
    var changeVideoProgressCurrentTime = 0
    /**
     * The lift label with the offset removed: label minus total seconds plus
     * changeVideoProgressFirstTotalTime, the inverse of the relabel formula. Example: label 130,
     * total 600 and first total 500 give 30, and 30 + 600 - 500 restores 130.
     */
    var changeVideoProgressFirstCurrentTime = 0
    /**
     * The offset subtracted in every label formula; while it is 0 the timer shows the raw
     * position. This class never assigns it.
     */
    var changeVideoProgressFirstTotalTime = 0

    override fun initBindView() {
        super.initBindView()

        // Each down, up and move event goes to all three gesture views in the same order.
        // Returning true consumes every event, including actions not listed here.
        binding.root.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.changeVolumeView.onDownAction(event)
                        binding.changeBrightnessView.onDownAction(event)
                        binding.changeProgressView.onDownAction(event)
                    }
                    MotionEvent.ACTION_UP -> {
                        binding.changeVolumeView.onUpAction(event)
                        binding.changeBrightnessView.onUpAction(event)
                        binding.changeProgressView.onUpAction(event)
                        // Runs after the views have handled the lift. It saves the label and turns
                        // it back into offset-free seconds for the scrollOffsetX relabel.
                        changeVideoProgressCurrentTime = binding.changeProgressView.getSeconds()
                        changeVideoProgressFirstCurrentTime = changeVideoProgressCurrentTime - (videoPlayer.totalDuration / 1_000).toInt() + changeVideoProgressFirstTotalTime
                    }
                    MotionEvent.ACTION_MOVE -> {
                        binding.changeVolumeView.onMoveAction(event)
                        binding.changeBrightnessView.onMoveAction(event)
                        binding.changeProgressView.onMoveAction(event)
                    }
                }
                return true
            }
        })
        // A single tap seen by any gesture view redraws the bars, which also resets clickState.
        binding.changeVolumeView.clickCallback = {
            refreshControls()
        }
        binding.changeBrightnessView.clickCallback = {
            refreshControls()
        }
        binding.changeProgressView.clickCallback = {
            refreshControls()
        }
        // A double tap on any of the three gesture views toggles between play and pause; the three
        // callbacks are identical.
        binding.changeVolumeView.doubleClickCallback = {
            clickState = ZERO
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        binding.changeBrightnessView.doubleClickCallback = {
            clickState = ZERO
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        binding.changeProgressView.doubleClickCallback = {
            clickState = ZERO
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.play()
            }
        }
        // Each control listener gets a 300 ms click spacing and this view, so it can change this
        // view's state.
        binding.speedTextView.setOnClickListener(SpeedTextClickListener(300L, binding.speedTextView, this))
        binding.speedLandScapeTextView.setOnClickListener(SpeedLandScapeClickListener(300L, binding.speedLandScapeTextView, this))
        binding.fullScreenImageView.setOnClickListener(FullScreenClickListener(300L, binding.fullScreenImageView, this))
        binding.returnImageView.setOnClickListener(ReturnClickListener(300L, binding.returnImageView, this))
        // While dragging, the portrait seek bar shows "position/max" in seekTimeTextView. Only the
        // lift seeks, passing the bar's progress to seek unchanged.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores progress set from code, so those updates neither reset clickState nor
                // overwrite the drag label.
                if (fromUser) {
                    clickState = ZERO
                    binding.seekTimeTextView.text = TimeFormatter.formatTime(progress) + "/" +
                        TimeFormatter.formatTime(seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.i("bjyLpb", "onStartTrackingTouch: ")
                seeking = true
                clickState = ZERO
                binding.seekTimeTextView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Tracker.onStopTrackingTouch(seekBar)
                Log.i("bjyLpb", "onStopTrackingTouch: ")
                clickState = ZERO
                seeking = false
                videoPlayer.seek(seekBar.progress)
                binding.seekTimeTextView.visibility = View.GONE
            }
        })
        // Same handlers as the portrait seek bar, attached to the landscape one.
        binding.landScapeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    clickState = ZERO
                    binding.seekTimeTextView.text = TimeFormatter.formatTime(progress) + "/" +
                        TimeFormatter.formatTime(seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.i("bjyLpb", "onStartTrackingTouch: ")
                seeking = true
                clickState = ZERO
                binding.seekTimeTextView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Tracker.onStopTrackingTouch(seekBar)
                Log.i("bjyLpb", "onStopTrackingTouch: ")
                clickState = ZERO
                seeking = false
                videoPlayer.seek(seekBar.progress)
                binding.seekTimeTextView.visibility = View.GONE
            }
        })
        binding.bottomPlayImageView.setOnClickListener(BottomPlayClickListener(300L, binding.bottomPlayImageView, this))
        binding.bottomPlayLandScapeImageView.setOnClickListener(BottomPlayLandScapeClickListener(300L, binding.bottomPlayLandScapeImageView, this))
        // share() lets the buffer and its debounce boundary use one click stream. Each buffer
        // closes once no click follows within the double-tap timeout, so its size is the number of
        // taps in the burst. Bursts of three or more match no case and change nothing.
        val rootClicks = binding.root.clicks().share()
        compositeDisposable.add(rootClicks.buffer(rootClicks.debounce(ViewConfiguration.getDoubleTapTimeout().toLong(), TimeUnit.MILLISECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            LogUtils.i("clicks", it)
            // Extra request for user orientation, made only for a lone tap in portrait while
            // orientationState is odd and progressState is nonzero. If the middle branch below
            // also matches, its landscape request is posted after this one.
            if (orientationState%2==1&&portrait&&progressState!=0&&it.size==1)
                binding.root.post { ActivityUtils.getTopActivity().requestedOrientation = SCREEN_ORIENTATION_USER }
            // Trace from the start, with all counters 0 in portrait and nothing else resetting
            // clickState between taps. Tap one takes the last branch: progressState and
            // orientationState become 1 and clickState ends at 1. Tap two posts user orientation
            // above, then takes the middle branch: it requests landscape, progressState becomes 0
            // and orientationState becomes 2.
            when (it.size) {
                1 -> {//单击
                    // Even orientationState right after a single tap asks for user orientation and
                    // makes orientationState odd.
                    if (orientationState%2==0&&clickState == 1) {
                        binding.root.post { ActivityUtils.getTopActivity().requestedOrientation = SCREEN_ORIENTATION_USER }
                        orientationState=orientationState+1
                    } else if (portrait&&progressState!=0&&clickState==1){
                        binding.root.post { ActivityUtils.getTopActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE }
                        progressState=0
                        orientationState=orientationState+1
                    }else if (clickState == 0){
                        progressState=(progressState+1)%3
                        orientationState=progressState
                    }
                    // refreshControls resets clickState to ZERO, so the increment comes after it
                    // and the next single tap sees this one.
                    refreshControls()
                    clickState = clickState.inc()
                }
                // A double tap always requests landscape and restarts the tap counter; clickState
                // is left unchanged.
                2 -> {//双击
                    binding.root.post { ActivityUtils.getTopActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE }
                    orientationState=orientationState+1
                    progressState=0
                }
            }
        })
        binding.lockImageView.setOnClickListener(LockClickListener(300L, binding.lockImageView, this))
        binding.errorReportTextView.setOnClickListener(ErrorReportClickListener(300L, binding.errorReportTextView, this))
        binding.errorReportHorizontalTextView.setOnClickListener(ErrorReportHorizontalClickListener(300L, binding.errorReportHorizontalTextView, this))
    }

    override fun initSetup() {
        super.initSetup()

        // Gives the teacher info a rounded translucent backing. The top and bottom bars fade from
        // opaque black at the screen edge to transparent.
        binding.teacherInfoConstraintLayout.background(
            Color.parseColor("#40000000"),
            cornerRadius = DensityUtils.dpToPx(16F)
        )
        binding.topConstraintLayout.gradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.bottomConstraintLayout.gradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.bottomLandScapeConstraintLayout.gradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        // The speed buttons get white outlines, with a larger corner radius in landscape.
        binding.speedTextView.strokeBackground(
            Color.parseColor("#00FFFFFF"), DensityUtils.dpToPx(7F),
            DensityUtils.dpToPx(1F), Color.WHITE
        )
        binding.speedLandScapeTextView.strokeBackground(
            Color.parseColor("#00FFFFFF"), DensityUtils.dpToPx(14F),
            DensityUtils.dpToPx(1F), Color.WHITE
        )
        binding.seekTimeTextView.background(
            Color.parseColor("#56040A2A"),
            DensityUtils.dpToPx(22F)
        )
        // Each speed list gets its own SpeedAdapter, and both adapters read the same speedList.
        binding.speedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.speedRecyclerView.adapter = SpeedAdapter()
        binding.speedLandScapeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.speedLandScapeRecyclerView.adapter = SpeedAdapter()
        // The marquee shows the signed-in user id read from UserInfoHolder.
        binding.userIdMarqueeTextView.setContent("ID：${UserInfoHolder.userId}")
    }

    /**
     * Hides every bar, both speed lists and the lock icon, and leaves clickState as it is.
     * LockClickListener shows the icon again right after calling this.
     */
    fun hideControls() {
        binding.lockImageView.visibility = View.GONE
        binding.topConstraintLayout.visibility = View.INVISIBLE
        binding.bottomConstraintLayout.visibility = View.INVISIBLE
        binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
        binding.speedLandScapeRecyclerView.visibility = View.GONE
        binding.speedRecyclerView.visibility = View.GONE
    }

    /**
     * Redraws the bars from isLock and portrait. When locked, only the lock icon changes: gone in
     * portrait, visible in landscape. When unlocked, the top bar shows, along with the bottom bar
     * for the current orientation, and the lock icon shows only in landscape. It always ends by
     * resetting clickState.
     */
    fun refreshControls() {
        if (isLock) {
            if (portrait)
                binding.lockImageView.visibility = View.GONE
            else
                binding.lockImageView.visibility = View.VISIBLE
        } else {
            binding.topConstraintLayout.visibility = View.VISIBLE
            if (portrait) {
                binding.lockImageView.visibility = View.GONE
                binding.bottomConstraintLayout.visibility = View.VISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.VISIBLE
            }
        }
        clickState = ZERO
    }

    /**
     * Closes both speed lists, switches the layout to the new orientation, then redraws through
     * refreshControls. Any exception skips the remaining steps without notice. Both error report
     * buttons are hidden first; the one for this orientation is then shown only for payed lessons.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            binding.speedLandScapeRecyclerView.visibility = View.GONE
            binding.speedRecyclerView.visibility = View.GONE
            if (newConfig.orientation == ORIENTATION_PORTRAIT) {
                portrait = true
                binding.topConstraintLayout.setPadding(0, 0, 0, 0)
                binding.topConstraintLayout.minHeight = DensityUtils.dpToPx(40F)
                binding.returnImageView.visibility = View.INVISIBLE
                binding.fullScreenImageView.visibility = View.VISIBLE
                binding.teacherInfoConstraintLayout.visibility = View.GONE
                binding.lockImageView.visibility = View.GONE
                binding.errorReportTextView.visibility = View.GONE
                binding.errorReportHorizontalTextView.visibility = View.GONE
                if (lessonType==LessonType.payed.value) binding.errorReportTextView.visibility = View.VISIBLE
            } else {
                portrait = false
                // Landscape pads the top bar by the status bar height, makes it taller, and posts
                // a layout pass after these changes.
                binding.topConstraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
                binding.topConstraintLayout.minHeight = DensityUtils.dpToPx(70F)
                binding.returnImageView.visibility = View.VISIBLE
                binding.fullScreenImageView.visibility = View.INVISIBLE
                binding.teacherInfoConstraintLayout.visibility = View.VISIBLE
                binding.lockImageView.visibility = View.VISIBLE
                binding.root.post(::requestLayout)
                binding.errorReportTextView.visibility = View.GONE
                binding.errorReportHorizontalTextView.visibility = View.GONE
                if (lessonType==LessonType.payed.value) binding.errorReportHorizontalTextView.visibility = View.VISIBLE
            }
            refreshControls()
        } catch (e: Exception) {

        }
    }

    /**
     * Shows speedList as centred 25 dp rows of white text. Picking a row sets the player speed and
     * leaves the list open.
     */
    inner class SpeedAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val speedItemView = TextView(parent.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(25F))
                gravity = Gravity.CENTER
                textSize = 10F
                setTextColor(Color.parseColor("#ffffff"))
            }
            return AdapterViewHolder(speedItemView)
        }

        override fun getItemCount() = speedList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AdapterViewHolder).apply {
                itemView.apply {
                    val speed = speedList[position]
                    (this as TextView).text = "X$speed"
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            Tracker.onClick(v)
                            val currentClickTime: Long = System.currentTimeMillis()
                            // ignore repeated clicks within 300 ms
                            if (currentClickTime - AppApplication.lastClickTime > 300L || itemView is Checkable) {
                                AppApplication.lastClickTime = currentClickTime
                                videoPlayer.setSpeed(speed)
                            }
                        }
                    })
                }
            }
        }

    }
}
