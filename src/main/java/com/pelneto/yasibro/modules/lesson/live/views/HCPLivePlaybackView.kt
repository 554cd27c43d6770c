/*
 * Provides the playback overlay for a recorded lesson. It wraps the HtSdk player with seek bars,
 * play/pause buttons, a speed list, a lock button and three gesture views for volume, brightness
 * and seeking. Rx subscriptions made in initBindVM poll the SDK every 100 ms to move the seek
 * bars, count idle seconds to auto-hide the controls, and turn gesture-view emissions into seeks
 * or consumer calls. Click and seek-bar listeners made in initBindView drive the SDK and reset the
 * shared idleCounter, which is what keeps the controls on screen. Orientation changes swap the
 * portrait and landscape bar sets, then call showControls, which reads the lock and isPortrait
 * flags.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import account.AudioFocusManager
import account.UserSession
import app.live.consumers.BrightnessProgressConsumer
import app.live.consumers.LivePlaybackConsumer
import app.live.consumers.PlaybackSpeedClickListener
import app.live.consumers.VolumeVisibilityConsumer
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
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.module.ChatEntity
import util.DensityUtils
import utils.StatusBarUtils
import lesson.live.callbacks.ErrorReportDialog
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import style.setGradientBackground
import style.setShapeBackground
import ui.base.BaseAdapter
import ui.base.BaseView
import util.time.DateFormatter
import java.util.concurrent.TimeUnit

// 防止快速点击：距上次点击超过 300 毫秒，或控件为 Checkable 时才响应
private fun View.safeClick(): Boolean {
    // The timestamp lives in AppApplication, so the 300 ms window is shared by every view that
    // calls safeClick, not kept per view. Example: taps at 1000 and 1200 ms on two different
    // buttons reject the second, since 200 is not over 300. A tap at 1400 then passes, because the
    // rejected tap did not move the timestamp and 400 > 300. A Checkable view always passes and
    // still restarts the window for the others.
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
        AppApplication.lastClickTime = currentTimeMillis
        return true
    }
    return false
}

/**
 * Every subscription goes into compositeDisposable from BaseView, and every user interaction sets
 * idleCounter back to 0, which restarts the one-second count toward hiding the controls.
 */
class HCPLivePlaybackView(
    context: Context,
    attrs: AttributeSet?
) : BaseView<HCPLivePlaybackViewBinding>(context, attrs, 0) {

    /** Window brightness a brightness gesture offsets from (app.square.detail.TaggedConsumer 26). */
    @JvmField var baseBrightness = 0

    /** Music volume when the volume panel appears; a volume drag offsets from it (app.live.consumers.VolumeStepConsumer). */
    @JvmField var startVolume = 0

    /** Idle ticks after which the controls hide (count > tickLimit, as the view's own timer's >= 4). */
    @JvmField val tickLimit = 3

    /**
     * Fetched once at construction; the seek-bar release handlers call HtSdk.getInstance() again
     * instead of reading this field.
     */
    @JvmField val htSdk: HtSdk = HtSdk.getInstance()  // 直播工具类
    // htSdk under the names the playback screen and the speed listener use.
    val playback: HtSdk get() = htSdk
    val playbackSdk: HtSdk get() = htSdk

    var chatMessageCallback: ((chatMessages: ArrayList<ChatEntity>) -> Unit)? = null  // 聊天信息回调

    var cameraClick: (() -> Unit)? = null

    /**
     * Only swaps the camera icon between the night and normal drawables; the button's visibility
     * is left unchanged.
     */
    fun setCameraIsShow(itIsShow: Boolean) {
        if (itIsShow) {
            binding.cameraImageView.setImageResource(R.drawable.ic_player_camera_night)
        } else {
            binding.cameraImageView.setImageResource(R.drawable.ic_player_camera)
        }
    }

    var totalMember: ((memberNum: Int) -> Unit)? = null  // 上课人数变化回调
    /**
     * All streams below are added to the same compositeDisposable, so they are disposed of
     * together with it.
     */
    override fun initBindVM() {
        super.initBindVM()
        this.apply {
            compositeDisposable.apply {
                // Regaining audio focus restores the volume view's volume, and a full loss mutes
                // it. Both transient states do nothing, so a short interruption leaves the volume
                // as it was.
                add(AudioFocusManager.audioLossSubject.subscribe {
                    when (it) {
                        AudioFocusManager.FocusState.Gain -> {
                            binding.changeVolumeView.resumeVolume()
                        }
                        AudioFocusManager.FocusState.Transient -> {
                        }
                        AudioFocusManager.FocusState.TransientCanDuck -> {
                        }
                        AudioFocusManager.FocusState.Loss -> {
                            binding.changeVolumeView.mute()
                        }
                    }
                })

                //界面无操作一段时间后自动关闭控制栏
                add(
                    Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe {
                            // Nothing in this lambda resets the count. Once it reaches 4, about
                            // four seconds after the last reset, hideControls is posted on every
                            // further tick until some handler sets idleCounter back to 0.
                            idleCounter++
                            if (idleCounter >= 4) {
                                // The stream already observes on the main thread, but post still
                                // defers the hide to a later turn of the message loop.
                                post { hideControls() }
                            }
                        }
                )

                // Starts at once and repeats every 100 ms. The lambda updates progress only while
                // videoCurrentStatus is 1; after it, LivePlaybackConsumer 0 sets both bars and the
                // time labels (current/duration) whenever the bar has a max.
                add(Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .observeOn(UiSchedulers.mainThread())
                    .doAfterNext(LivePlaybackConsumer(this@HCPLivePlaybackView, 0))
                    .subscribe {
                        // Setting max to videoDuration puts seek-bar progress in the same units as
                        // videoCurrentTime, which is why the release handlers can pass progress
                        // straight to playbackSeekTo.
                        if (htSdk.videoCurrentStatus == 1) {
                            binding.seekBar.max = htSdk.videoDuration
                            // While a thumb is being dragged, isSeeking stops this poll from
                            // pulling the bars back to the playing position.
                            if (!isSeeking) {
                                val currentTime = htSdk.videoCurrentTime
                                binding.seekBar.progress = currentTime
                                binding.landScapeSeekBar.progress = currentTime
                                binding.videoPlayTimeTextView.text = DateFormatter.formatMinSec(currentTime)
                            }
                        }
                    }
                )

                add(
                    binding.changeBrightnessView.progressSubject.distinctUntilChanged()
                        .subscribe {
                            // Only emissions marked FROM_TOP are written back into the brightness
                            // view's progress; any other direction leaves it as it is.
                            if (it.direction == BrightnessProgressView.Direction.FROM_TOP) {
                                binding.changeBrightnessView.progress = it.newProgress
                            }
                        }
                )
                add(binding.changeBrightnessView.scrollingSubject.distinctUntilChanged().subscribe(BrightnessProgressConsumer(this@HCPLivePlaybackView, 0)))
                add(
                    binding.changeBrightnessView.scrollOffsetY.subscribe {
                    }
                )
                add(
                    binding.changeVolumeView.progressSubject.distinctUntilChanged()
                        .subscribe {
                            // Same rule as the brightness view: only FROM_TOP emissions update the
                            // volume view's progress.
                            if (it.direction == VolumeProgressView.Direction.FROM_TOP) {
                                binding.changeVolumeView.progress = it.newProgress
                            }
                        }
                )
                add(binding.changeVolumeView.scrollingSubject.distinctUntilChanged().subscribe(VolumeVisibilityConsumer(this@HCPLivePlaybackView, 1)))
                add(
                    binding.changeVolumeView.scrollOffsetY.subscribe {
                    }
                )
                // skip(1) drops the first emitted value, so that value never causes a seek.
                add(
                    binding.changeProgressView.progressSubject.distinctUntilChanged()
                        .skip(1)
                        .subscribe {
                            if (it.direction == BrightnessProgressView.Direction.FROM_LEFT) {
                                binding.changeProgressView.progress = it.newProgress
                                // The view's progress maps proportionally onto the video. Example:
                                // progress 25 of max 100 on a 3600-long video seeks to 25 * 3600 /
                                // 100 = 900. Multiplying before dividing matters with Int math,
                                // because 25 / 100 * 3600 would give 0.
                                htSdk.playbackSeekTo(it.newProgress * htSdk.videoDuration / binding.changeProgressView.max)
                            }
                        }
                )
                // Same skip(1) as above: the first scrolling-state value is not passed on to the
                // consumer.
                add(binding.changeProgressView.scrollingSubject.distinctUntilChanged().skip(1).subscribe(LivePlaybackConsumer(this@HCPLivePlaybackView, 1)))
                add(
                    binding.changeProgressView.scrollOffsetX.subscribe(BrightnessProgressConsumer(this@HCPLivePlaybackView, 1))
                )
            }
        }
    }

    override fun initBindView() {
        super.initBindView()
        this.apply {
            // Returning false leaves the touch unconsumed, so the root's click handling, the
            // clicks() stream below, still receives it.
            binding.root.setOnTouchListener { _, _ ->
                false
            }

            //单击
            binding.changeVolumeView.clickCallback = {
                showControls()
            }
            // A single tap on any of the three gesture views can only show the controls; it never
            // hides them.
            binding.changeBrightnessView.clickCallback = {
                showControls()
            }
            binding.changeProgressView.clickCallback = {
                showControls()
            }

            //双击
            binding.changeVolumeView.doubleClickCallback = {
                idleCounter = 0
                if (htSdk.videoCurrentStatus != 1) {
                    htSdk.playbackResume()
                } else {
                    htSdk.playbackPause()
                }
            }
            // The three gesture views share one double-tap rule: status 1 is the only status that
            // pauses, any other status resumes, and the idle count restarts.
            binding.changeBrightnessView.doubleClickCallback = {
                idleCounter = 0
                if (htSdk.videoCurrentStatus != 1) {
                    htSdk.playbackResume()
                } else {
                    htSdk.playbackPause()
                }
            }
            binding.changeProgressView.doubleClickCallback = {
                idleCounter = 0
                if (htSdk.videoCurrentStatus != 1) {
                    htSdk.playbackResume()
                } else {
                    htSdk.playbackPause()
                }
            }

            binding.speedTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        // The list toggles between VISIBLE and GONE, and a list in any non-VISIBLE
                        // state becomes VISIBLE on the next tap.
                        when (binding.speedRecyclerView.visibility) {
                            View.VISIBLE -> binding.speedRecyclerView.visibility = View.GONE
                            else -> binding.speedRecyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            })

            binding.speedLandScapeTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        when (binding.speedLandScapeRecyclerView.visibility) {
                            View.VISIBLE -> binding.speedLandScapeRecyclerView.visibility =
                                View.GONE
                            else -> binding.speedLandScapeRecyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            })

            binding.fullScreenImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        Log.i("HCPLivePlaybackView", "fullScreen click")
                        idleCounter = 0
                        // Only the activity's requested orientation changes here. The landscape
                        // layout is applied once the resulting configuration change reaches
                        // onConfigurationChanged.
                        ActivityUtils.getTopActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            })

            binding.cameraImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        Log.i("HCPLivePlaybackView", "camera click")
                        idleCounter = 0
                        // With no cameraClick set, the tap only restarts the idle count.
                        cameraClick?.invoke()
                    }
                }
            })

            binding.returnImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        // Mirrors the full-screen button: requesting portrait leads to the
                        // portrait branch of onConfigurationChanged.
                        ActivityUtils.getTopActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            })

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Moves made by the 100 ms poll arrive with fromUser false and are ignored
                    // here. Only a drag writes the current/total preview, formatMinSec of the
                    // progress, then a slash, then formatMinSec of the max.
                    if (fromUser) {
                        idleCounter = 0
                        val s =
                            DateFormatter.formatMinSec(progress) + "/" + DateFormatter.formatMinSec(
                                seekBar.max
                            )
                        binding.seekTimeTextView.text = s
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar) {
                    Log.i("HCPLivePlaybackView", "onStartTrackingTouch: ")
                    // Set as the drag begins so the poll leaves the thumb where the finger is; it
                    // is cleared on release.
                    isSeeking = true
                    idleCounter = 0
                    binding.seekTimeTextView.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(p0: SeekBar) {
                    Tracker.onStopTrackingTouch(p0)
                    Log.i("HCPLivePlaybackView", "onStopTrackingTouch: ")
                    idleCounter = 0
                    isSeeking = false
                    // The seek happens once, on release rather than during the drag, using the
                    // bar's progress directly as the target time.
                    HtSdk.getInstance().playbackSeekTo(p0.progress)
                    binding.seekTimeTextView.visibility = View.GONE
                }
            })

            // Handled the same way as the portrait bar, and it writes into the same shared
            // seekTimeTextView.
            binding.landScapeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        idleCounter = 0
                        val s =
                            DateFormatter.formatMinSec(progress) + "/" + DateFormatter.formatMinSec(
                                seekBar.max
                            )
                        binding.seekTimeTextView.text = s
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar) {
                    Log.i("HCPLivePlaybackView", "onStartTrackingTouch: ")
                    isSeeking = true
                    idleCounter = 0
                    binding.seekTimeTextView.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(p0: SeekBar) {
                    Tracker.onStopTrackingTouch(p0)
                    Log.i("HCPLivePlaybackView", "onStopTrackingTouch: ")
                    idleCounter = 0
                    isSeeking = false
                    HtSdk.getInstance().playbackSeekTo(p0.progress)
                    binding.seekTimeTextView.visibility = View.GONE
                }
            })

            binding.bottomPlayImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        // Same rule as the double-tap handlers: status 1 calls playbackPause,
                        // anything else calls playbackResume.
                        when (htSdk.videoCurrentStatus) {
                            1 -> {
                                htSdk.playbackPause()
                            }
                            else -> {
                                htSdk.playbackResume()
                            }
                        }
                    }
                }
            })

            binding.bottomPlayLandScapeImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        when (htSdk.videoCurrentStatus) {
                            1 -> {
                                htSdk.playbackPause()
                            }
                            else -> {
                                htSdk.playbackResume()
                            }
                        }
                    }
                }
            })
            // buffer(2) groups root clicks in pairs whatever the time between them, so the
            // controls toggle on every second click, not only on a quick double click. The size
            // check skips a leftover single click, which buffer emits if the stream completes.
            // When the top bar is not VISIBLE, the nested check always ends in showControls.
            binding.root.clicks()
                .buffer(2)
                .subscribe {
                    if (it.size == 2) {
                        idleCounter = 0
                        when (binding.topConstraintLayout.visibility) {
                            View.VISIBLE -> {
                                hideControls()
                            }
                            else -> {
                                if (binding.topConstraintLayout.visibility == View.VISIBLE) {
                                    hideControls()
                                } else {
                                    showControls()
                                }
                            }
                        }
                    }
                }
                .also { compositeDisposable.add(it) }

            binding.lockImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        idleCounter = 0
                        // Flips the flag; the icon and the controls are then updated to match the
                        // new value.
                        lock = when (lock) {
                            true -> false
                            false -> true
                        }
                        when (lock) {
                            true -> {
                                binding.lockImageView.setImageResource(R.drawable.player_ic_lock_focused)
                                hideControls()
                                // hideControls has just set the lock icon to GONE, so it is made
                                // visible again to keep the unlock button on screen.
                                binding.lockImageView.visibility = View.VISIBLE
                            }
                            false -> {
                                binding.lockImageView.setImageResource(R.drawable.player_ic_lock_normal)
                                // Unlocking brings back the bars for the current orientation
                                // through showControls.
                                showControls()
                            }
                        }
                    }
                }
            })

            //错误上报
            binding.errorReportTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        ErrorReportDialog.show()
                    }
                }
            })

            //错误上报
            binding.errorReportHorizontalTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    //防止快速点击
                    if (v.safeClick()) {
                        // The landscape report button switches to portrait first, then opens the
                        // same dialog as the portrait button.
                        ActivityUtils.getTopActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        ErrorReportDialog.show()
                    }
                }
            })
        }
    }


    override fun initSetup() {
        super.initSetup()
        this.apply {
            // ARGB colour strings: translucent black behind the teacher info, with 16 dp corners.
            binding.teacherInfoConstraintLayout.setShapeBackground(
                Color.parseColor("#40000000"),
                cornerRadius = DensityUtils.dpToPx(16f),
            )

            // The top bar fades from opaque black at its top edge to transparent; the two bottom
            // bars use the same fade running upward from their bottom edge.
            binding.topConstraintLayout.setGradientBackground(
                intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
                GradientDrawable.Orientation.TOP_BOTTOM
            )

            binding.bottomConstraintLayout.setGradientBackground(
                intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
                GradientDrawable.Orientation.BOTTOM_TOP
            )
            binding.bottomLandScapeConstraintLayout.setGradientBackground(
                intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
                GradientDrawable.Orientation.BOTTOM_TOP
            )

            // Transparent fill with a 1 dp white outline. The landscape speed and comment buttons
            // use the same style with a larger 14 dp radius.
            binding.speedTextView.setShapeBackground(
                fillColor = Color.parseColor("#00FFFFFF"),
                cornerRadius = DensityUtils.dpToPx(7f),
                strokeWidth = DensityUtils.dpToPx(1f),
                strokeColor = Color.parseColor("#FFFFFF")
            )

            binding.speedLandScapeTextView.setShapeBackground(
                fillColor = Color.parseColor("#00FFFFFF"),
                cornerRadius = DensityUtils.dpToPx(14f),
                strokeWidth = DensityUtils.dpToPx(1f),
                strokeColor = Color.parseColor("#FFFFFF")
            )

            binding.isShowCommentLandscapeTextView.setShapeBackground(
                fillColor = Color.parseColor("#00FFFFFF"),
                cornerRadius = DensityUtils.dpToPx(14f),
                strokeWidth = DensityUtils.dpToPx(1f),
                strokeColor = Color.parseColor("#FFFFFF")
            )

            binding.seekTimeTextView.setShapeBackground(
                Color.parseColor("#56040A2A"),
                cornerRadius = DensityUtils.dpToPx(22f)
            )


            //初始化配置adapter
            binding.speedRecyclerView.apply {
                // Each list gets its own SpeedAdapter, but both read the shared speedList, so
                // changing that list affects both lists.
                layoutManager = LinearLayoutManager(this@HCPLivePlaybackView.context)
                adapter = SpeedAdapter()
            }

            binding.speedLandScapeRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@HCPLivePlaybackView.context)
                adapter = SpeedAdapter()
            }

            binding.userIdMarqueeTextView.setContent("ID：${UserSession.nickname}")
        }
    }


    /**
     * The top and bottom bars go INVISIBLE and keep their layout space, while the lock icon and
     * both speed lists go GONE. idleCounter is not reset, so while idle the timer calls this again
     * each second, and each repeat only sets the same visibilities again.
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
     * While locked, only the lock icon can come back, and only in landscape. When unlocked, the
     * top bar returns along with the one bottom bar that matches isPortrait. Resetting idleCounter
     * gives the controls about four more timer ticks before hideControls runs again.
     */
    private fun showControls() {
        if (lock) {
            if (isPortrait) {
                binding.lockImageView.visibility = View.GONE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
            }
        } else {
            binding.topConstraintLayout.visibility = View.VISIBLE
            if (isPortrait) {
                binding.lockImageView.visibility = View.GONE
                binding.bottomConstraintLayout.visibility = View.VISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.VISIBLE
            }
        }
        idleCounter = 0
    }

    /**
     * Raised by the one-second timer and set to 0 by the interaction handlers. All of these run on
     * the main thread, since the timer observes on the main scheduler.
     */
    var idleCounter = 0     //计数，间隔1秒

    /** Chat position last sent to chatMessageCallback (app.live.consumers.ScrollOrTabTask); -1 before the first. */
    @JvmField var lastScrollPosition = -1

    /** A touch on the root (app.dispatch3.TouchRouter) counts as an interaction: the auto-hide countdown restarts. */
    fun handleRootTouch() {
        idleCounter = 0
    }
    var isSeeking = false //当前是否正在seek操作

    private var speedSelection = 0

    var lastSpeedSelection = 0


    // 锁屏标志，如果改变量为true，锁住屏幕
    var lock = false

    var changeVideoProgressFirstCurrentTime = 0

    var changeVideoProgressFirstTotalTime = 0

    var changeVideoProgressCurrentTime = 0


    private val spanCount = 3

    /**
     * Seven speed choices in display order; each adapter's item count follows the size of this
     * list.
     */
    var speedList = arrayListOf(0.75f, 1f, 1.2f, 1.5f, 1.8f, 2f, 3f)

    inner class SpeedAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(TextView(parent.context).apply {
                // -1 is MATCH_PARENT, so each row spans the width of the list at a fixed height of
                // 25 dp.
                layoutParams = ViewGroup.LayoutParams(-1, DensityUtils.dpToPx(25f))
                gravity = Gravity.CENTER
                textSize = 10f
                setTextColor(Color.parseColor("#ffffff"))
            })
        }

        override fun getItemCount(): Int {
            return speedList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            val speed = speedList[position]

            // Floats print with a decimal point, so 1f shows as X1.0 and 0.75f as X0.75.
            textView.text = "X${speed}"

            // A new listener is attached on every bind, replacing the one set when this holder
            // last showed another speed.
            textView.setOnClickListener(PlaybackSpeedClickListener(300L, textView, this@HCPLivePlaybackView, speed))

        }
    }

    var selectedSpeedIndex = -1
    /**
     * Starts true and changes only in onConfigurationChanged; showControls reads it to choose the
     * bottom bar and the lock icon's visibility.
     */
    var isPortrait = true //当前是否为竖屏

    //课程类型
    var lessonType = LessonType.openPublic.value

    /**
     * Both speed lists close on any rotation, and the else branch covers landscape and every
     * orientation other than portrait. The whole body sits in a try with an empty catch, so an
     * exception part-way leaves the remaining steps undone, including showControls.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            binding.speedLandScapeRecyclerView.visibility = View.GONE
            binding.speedRecyclerView.visibility = View.GONE
            when (newConfig.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    isPortrait = true
                    binding.topConstraintLayout.setPadding(0, 0, 0, 0)
                    binding.topConstraintLayout.setMinHeight(DensityUtils.dpToPx(40f))
                    binding.returnImageView.visibility = View.INVISIBLE
                    binding.fullScreenImageView.visibility = View.VISIBLE
                    binding.teacherInfoConstraintLayout.visibility = View.GONE
                    binding.lockImageView.visibility = View.GONE
                    binding.errorReportTextView.visibility = View.GONE
                    binding.errorReportHorizontalTextView.visibility = View.GONE
                    //错误上报
                    if (lessonType == LessonType.payed.value) {
                        binding.errorReportTextView.visibility = View.VISIBLE
                    }
                }
                else -> {
                    isPortrait = false
                    // In landscape the top bar is padded by the status-bar height and made taller,
                    // 70 dp against 40 dp in portrait.
                    binding.topConstraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
                    binding.topConstraintLayout.setMinHeight(DensityUtils.dpToPx(70f))
                    binding.returnImageView.visibility = View.VISIBLE
                    binding.fullScreenImageView.visibility = View.INVISIBLE
                    binding.teacherInfoConstraintLayout.visibility = View.VISIBLE
                    binding.lockImageView.visibility = View.VISIBLE
                    // Deferred to a later turn of the main loop, so the three gesture views reset
                    // after this configuration pass has finished.
                    binding.root.post {
                        binding.changeVolumeView.resetProgress()
                        binding.changeBrightnessView.resetProgress()
                        binding.changeProgressView.resetProgress()
                    }

                    binding.errorReportTextView.visibility = View.GONE
                    binding.errorReportHorizontalTextView.visibility = View.GONE
                    //错误上报
                    if (lessonType == LessonType.payed.value) {
                        binding.errorReportHorizontalTextView.visibility = View.VISIBLE
                    }
                }
            }
            // Ends by showing the controls for the new orientation, which also restarts the idle
            // count.
            showControls()
        } catch (e: Exception) {

        }
    }

    companion object {
        // The initial value of the view's counters, under the names the Java listeners read.
        const val INITIAL_VALUE = 0
        /**
         * All three names are the same compile-time 0, so changing INITIAL_VALUE changes the other
         * two as well.
         */
        const val initMarker = INITIAL_VALUE
        const val DEFAULT_VALUE = INITIAL_VALUE
    }
}
