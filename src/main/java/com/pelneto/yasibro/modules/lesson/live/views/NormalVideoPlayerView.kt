/*
 * Hosts an ExoPlayer behind hand-built portrait and landscape control overlays, with gesture
 * panels for brightness, volume and progress, a speed picker, a lock and two seek bars. initSetup
 * builds the player and styles the views, initBindView wires clicks, drags and taps, and
 * initBindVM subscribes to a one-second ticker and the gesture streams. The state they share is
 * idleTicks, a count of idle seconds that hides the controls, plus isSeeking, isPortrait and
 * isLock, which decide what updateControlsVisibility shows. videoPlayer is lateinit, so any
 * callback that reads it before initSetup assigns it throws.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import com.jakewharton.rxbinding4.view.clicks
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseView
import ui.base.BaseAdapter
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.NormalVideoPlayerViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import style.setGradientBackground
import extensions.setShapeBackground
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import util.time.DateFormatter as TimeFormatter
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import navigation.AppNavigator
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import util.DensityUtils
import utils.StatusBarUtils
import java.util.concurrent.TimeUnit

/**
 * A default style attribute of 0 is passed to BaseView, and attrs come from layout inflation.
 */
class NormalVideoPlayerView(context: Context, attrs: AttributeSet?) : BaseView<NormalVideoPlayerViewBinding>(context, attrs, 0) {
    lateinit var videoPlayer: ExoPlayer
    /**
     * Seconds since the last interaction. The ticker in initBindVM adds one each second, and
     * touches, clicks and updateControlsVisibility reset it to 0. The controls hide once it passes
     * 10, so on the eleventh tick after a reset.
     */
    private var idleTicks = 0
    private val visibleSpeedCount = 3
    /**
     * Rates offered by both speed lists, in this order. Each SpeedAdapter row shows its rate with
     * an X suffix, such as 1.5X, and passes it to setPlaybackSpeed.
     */
    private var speedList = ArrayList<Float>().apply { addAll(arrayOf(0.75f, 1.0f, 1.2f, 1.5f, 1.8f, 2.0f)) }
    /**
     * Starts true, and only onConfigurationChanged changes it. updateControlsVisibility reads it
     * to pick the portrait or landscape bottom bar and to decide whether the lock icon is shown.
     */
    private var isPortrait = true
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch of either seek bar. While it is true,
     * the ticker neither hides the controls nor moves the bars.
     */
    private var isSeeking = false
    private var reserved = 0
    /**
     * Player duration in milliseconds, kept as an Int because it becomes SeekBar.max. It stays 0
     * until the player reports a positive duration.
     */
    private var cachedDuration = 0
    /**
     * Flipped by the lock icon. While it is true, updateControlsVisibility leaves the bars alone
     * and shows only the lock icon in landscape.
     */
    var isLock = false
    // isLock under the name the player screen reads
    val isLocked get() = isLock
    /**
     * onConfigurationChanged compares this with LessonType.payed.value to decide whether an
     * error-report entry is shown.
     */
    var lessonType = LessonType.openPublic.value
    /**
     * The progress gesture subscription seeks to changeVideoProgressCurrentTime and shows it
     * against changeVideoProgressFirstTotalTime. Both are treated as milliseconds and divided by
     * 1000 for display, and this class reads them but never assigns them.
     */
    var changeVideoProgressFirstCurrentTime = 0
    var changeVideoProgressFirstTotalTime = 0
    var changeVideoProgressCurrentTime = 0

    /**
     * Each subscription made here is added to compositeDisposable so that all of them can be
     * disposed together.
     */
    override fun initBindVM() {
        super.initBindVM()
        val resumeHelper = ResumeHelper
        compositeDisposable.add(
            resumeHelper.canResumeEvent.subscribe {
                // Each canResumeEvent starts playback, whether or not the user had paused.
                videoPlayer.play()
            }
        )

        compositeDisposable.add(//提供定时触发
            io.reactivex.rxjava3.core.Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread because of observeOn, so it can touch views and the
                    // player directly.
                    idleTicks += 1
                    // The check is strictly greater than 10, so idleTicks must reach 11. During a
                    // drag only the hiding is skipped, and both the start and the end of a drag
                    // reset the count.
                    if (idleTicks > 10 && !isSeeking) {
                        hideControls()
                    }
                    // The bars and labels update only while playing, once a duration is cached,
                    // and not during a drag, so a thumb the user is holding is never pulled back.
                    // cachedDuration is set here once the player knows the duration, and again
                    // in the landscape branch of onConfigurationChanged.
                    if (cachedDuration <= 0 && videoPlayer.duration > 0) {
                        // The duration is a Long in milliseconds and is truncated to Int so it can
                        // serve as the max of both bars.
                        cachedDuration = videoPlayer.duration.toInt()
                        binding.seekBar.max = cachedDuration
                        binding.landScapeSeekBar.max = cachedDuration
                    }
                    if (videoPlayer.isPlaying && cachedDuration > 0 && !isSeeking) {
                        binding.seekBar.progress = videoPlayer.currentPosition.toInt()
                        binding.landScapeSeekBar.progress = videoPlayer.currentPosition.toInt()
                        // Positions are turned from milliseconds into whole seconds before
                        // formatting. For example, a position of 65400 ms and a cached duration of
                        // 3600000 ms give formatSeconds(65) and formatSeconds(3600), joined by a
                        // slash.
                        val string = "${TimeFormatter.formatSeconds((videoPlayer.currentPosition / 1000).toInt())}/${TimeFormatter.formatSeconds(cachedDuration / 1000)}"
                        binding.seekBarTimeTextView.text = string
                        binding.landScapeTimeTextView.text = string
                    }
                }
        )

        //监听亮度变化
        compositeDisposable.add(
            binding.changeBrightnessView.percent.distinctUntilChanged().subscribe {
                // The emitted value is a brightness fraction, which
                // WindowManager.LayoutParams.screenBrightness takes in the range 0 to 1. The
                // attributes object has to be assigned back to the window for the change to take
                // effect.
                it?.apply {
                    (context as? Activity)?.also { activity ->
                        activity.window.attributes.also { lp ->
                            lp.screenBrightness = it
                            activity.window.attributes = lp
                        }
                    }
                    // The fraction is mapped to 5% steps, rounding up. For 0.42, (0.42*20).toInt()
                    // is 8, plus 1 gives 9, and 9*5 gives 45%. minOf caps the result because an
                    // input of 1 would give 21*5 = 105.
                    binding.brightnessProgressTextView.text = "${minOf(((it*20).toInt()+1)*5, 100)}%"
                    // An exact 0 or 1 gets a fixed number, and the inner view is visible only at
                    // exactly 1f. The else branch uses the step formula without a cap, so 0.97
                    // gives ((19.4).toInt()+1)*5 = 100.
                    when (it) {
                        0f -> {
                            binding.brightnessPercentTextView.text = "0"
                            binding.brightnessInnerView.isVisible = false
                        }
                        1f -> {
                            binding.brightnessPercentTextView.text = "100"
                            binding.brightnessInnerView.isVisible = true
                        }
                        else -> {
                            binding.brightnessPercentTextView.text = "${((it*20).toInt()+1)*5}"
                            binding.brightnessInnerView.isVisible = false
                        }
                    }
                }
            }
        )
        compositeDisposable.add(
            binding.changeBrightnessView.scrollPositionY.subscribe { pair ->
                pair?.apply {
                    binding.brightnessInnerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The inner bar's height is the outer bar's height minus the second value
                        // of the pair.
                        height = binding.brightnessOuterView.height-second
                    }
                }
            }
        )

        compositeDisposable.add(
            binding.changeVolumeView.percent.distinctUntilChanged().subscribe {
                it?.apply {
                    // 获取系统最大音量
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // The volume index is the fraction of the music stream's maximum, truncated.
                    // With a maximum of 15 and a fraction of 0.5, 7.5 becomes 7.
                    // FLAG_REMOVE_SOUND_AND_VIBRATE stops the system from playing feedback on each
                    // change.
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume*it).toInt(),AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                    binding.innerVolumeView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The inner view shrinks as the volume rises. A 200 px track at a fraction
                        // of 0.25 gives 200 - 50 = 150 px.
                        height = binding.volumeView.height-(binding.volumeView.height*it).toInt()
                    }
                    if (it == 0f){
                        binding.volumeImageView.setImageResource(R.drawable.ic_volume_mute)
                    }else{
                        binding.volumeImageView.setImageResource(R.drawable.ic_action_volume_on)
                    }
                }
            }
        )
        compositeDisposable.add(
            binding.changeVolumeView.scrollPositionY.subscribe { pair ->
                pair?.apply {
                    // While scrolling, the inner height comes straight from the second value of
                    // the pair, and the percent stream above then overwrites it.
                    binding.innerVolumeView.updateLayoutParams<ConstraintLayout.LayoutParams> { height = second }
                }
            }
        )

        compositeDisposable.add(
            binding.changeProgressView.percent.distinctUntilChanged().skip(1).subscribe {
                // skip(1) drops the first distinct percent, so seeks start from the second. The
                // seek target comes from changeVideoProgressCurrentTime, not from the emitted
                // percent.
                videoPlayer.seekTo(changeVideoProgressCurrentTime.toLong())
                "${TimeFormatter.formatSeconds(changeVideoProgressCurrentTime / 1000)}/${TimeFormatter.formatSeconds(changeVideoProgressFirstTotalTime / 1000)}"
                    .apply {
                        binding.progressProgressTextView.text = this
                        binding.seekBarTimeTextView.text = this
                        binding.landScapeTimeTextView.text = this
                    }
            }
        )
        compositeDisposable.add(
            binding.changeProgressView.scrollPositionX.subscribe { pair ->
                pair?.apply {
                    // When first is 0, the width comes straight from second. Otherwise second is
                    // scaled by the share of the track not yet filled: outer 400, inner 100 and
                    // second 40 give 40*300/400 = 30. The width is applied only when the result is
                    // positive.
                    if (first == 0f) binding.progressInnerView.updateLayoutParams<ConstraintLayout.LayoutParams> { width = second }
                    else{
                        (second*(binding.progressOuterView.width-binding.progressInnerView.width)/(binding.progressOuterView.width).toInt()).apply  {
                            if (this>0) binding.progressInnerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                width = this@apply
                            }
                        }
                    }
                }
            }
        )
    }

    override fun initBindView() {
        super.initBindView()
        // Returning false lets the touch go on to the click handling below, and the listener only
        // resets the idle count.
        binding.root.setOnTouchListener { _, _ ->
            idleTicks = 0
            false
        }

        // A single tap on any of the three gesture panels brings the controls back.
        binding.changeVolumeView.clickCallback = {updateControlsVisibility()}
        binding.changeBrightnessView.clickCallback = {updateControlsVisibility()}
        binding.changeProgressView.clickCallback = {updateControlsVisibility()}

        // Double taps on the three panels behave the same way: each toggles play and pause from
        // the player's current state.
        binding.changeVolumeView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying){
                videoPlayer.pause()
            }else{
                videoPlayer.play()
            }
        }
        binding.changeBrightnessView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying){
                videoPlayer.pause()
            }else{
                videoPlayer.play()
            }
        }
        binding.changeProgressView.doubleClickCallback = {
            idleTicks = 0
            if (videoPlayer.isPlaying){
                videoPlayer.pause()
            }else{
                videoPlayer.play()
            }
        }

        // Opens or closes the portrait speed list. Like the other throttled clicks, it is dropped
        // if any throttled click happened less than 300 ms before.
        binding.speedTextView.setThrottledClickListener {
            idleTicks = 0
            if (binding.speedRecyclerView.isVisible){
                binding.speedRecyclerView.isVisible = false
            }else{
                binding.speedRecyclerView.isVisible = true
            }
        }
        binding.speedLandScapeTextView.setThrottledClickListener {
            idleTicks = 0
            if (binding.speedLandScapeRecyclerView.isVisible){
                binding.speedLandScapeRecyclerView.isVisible = false
            }else{
                binding.speedLandScapeRecyclerView.isVisible = true
            }
        }
        binding.fullScreenImageView.setThrottledClickListener {
            Log.i("bjyLpb", "fullScreen click")
            idleTicks = 0
            // This only requests the orientation from the top activity. The layout change itself
            // happens in onConfigurationChanged.
            com.blankj.utilcode.util.ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.returnImageView.setThrottledClickListener {
            idleTicks = 0
            com.blankj.utilcode.util.ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // During a drag, only the floating time label follows the thumb. The player seeks once, to
        // the final progress, when the touch ends.
        binding.seekBar.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser){
                    idleTicks = 0
                    binding.seekTimeTextView.text = "${TimeFormatter.formatSeconds(progress/1000)}/${TimeFormatter.formatSeconds(seekBar.max/1000)}"
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {
                Log.i("bjyLpb", "onStartTrackingTouch: ")
                isSeeking = true
                idleTicks = 0
                binding.seekTimeTextView.isVisible = true
            }

            override fun onStopTrackingTouch(p0: SeekBar) {
                Log.i("bjyLpb", "onStopTrackingTouch: ")
                idleTicks = 0
                isSeeking = false
                videoPlayer.seekTo(p0.progress.toLong())
                binding.seekTimeTextView.isVisible = false
            }
        })
        // The landscape bar mirrors the portrait one and shares the same floating label and
        // isSeeking flag.
        binding.landScapeSeekBar.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser){
                    idleTicks = 0
                    binding.seekTimeTextView.text = "${TimeFormatter.formatSeconds(progress/1000)}/${TimeFormatter.formatSeconds(seekBar.max/1000)}"
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {
                Log.i("bjyLpb", "onStartTrackingTouch: ")
                isSeeking = true
                idleTicks = 0
                binding.seekTimeTextView.isVisible = true
            }

            override fun onStopTrackingTouch(p0: SeekBar) {
                Log.i("bjyLpb", "onStopTrackingTouch: ")
                idleTicks = 0
                isSeeking = false
                videoPlayer.seekTo(p0.progress.toLong())
                binding.seekTimeTextView.isVisible = false
            }
        })

        // Both play buttons decide between pause and play from isPlaying at the moment of the
        // click.
        binding.bottomPlayImageView.setThrottledClickListener {
            idleTicks = 0
            if (videoPlayer.isPlaying){
                videoPlayer.pause()
            }else{
                videoPlayer.play()
            }
        }
        binding.bottomPlayLandScapeImageView.setThrottledClickListener {
            idleTicks = 0
            if (videoPlayer.isPlaying){
                videoPlayer.pause()
            }else{
                videoPlayer.play()
            }
        }

        // 连续两次点击切换播放/暂停
        compositeDisposable.add(
            binding.root.clicks().timeInterval().filter { it.time() < ViewConfiguration.getDoubleTapTimeout() }.subscribe {
                idleTicks = 0
                if (videoPlayer.isPlaying){
                    videoPlayer.pause()
                }else{
                    videoPlayer.play()
                }
            }
        )

        // Locking hides everything and then shows the lock icon again, so it stays reachable to
        // unlock. Unlocking restores the bars through updateControlsVisibility.
        binding.lockImageView.setThrottledClickListener {
            idleTicks = 0
            isLock = !isLock
            if (isLock){
                binding.lockImageView.setImageResource(R.drawable.ic_locked)
                hideControls()
                binding.lockImageView.isVisible = true
            }else{
                binding.lockImageView.setImageResource(R.drawable.ic_unlock)
                updateControlsVisibility()
            }
        }
        binding.errorReportTextView.setThrottledClickListener {
            AppNavigator.openErrorReport()
        }
        binding.errorReportHorizontalTextView.setThrottledClickListener {
            // The orientation request comes before navigation, so the error report opens from a
            // portrait screen.
            com.blankj.utilcode.util.ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            AppNavigator.openErrorReport()
        }
    }

    override fun initSetup() {
        super.initSetup()
        // 构建器只能使用一次
        val builder = ExoPlayer.Builder(context)
        // build() marks the builder as consumed, so the same builder is never built twice.
        videoPlayer = builder.build()

        val player: ExoPlayer? = videoPlayer
        // 三星机型单独调整轨道选择参数
        if ("samsung"==Build.MANUFACTURER.lowercase() && player != null){
            try {
                val trackSelector = player.getTrackSelector() as DefaultTrackSelector
                val parametersBuilder = trackSelector.getParameters().buildUpon()
                // The audio channel-count constraint is cleared only when the manufacturer is samsung. If the cast or the
                // rebuild throws, the track selector keeps its existing parameters and setup
                // carries on.
                parametersBuilder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                trackSelector.setParameters(parametersBuilder.build())
            } catch (e: Exception) {
            }
        }

        // The view's own overlays act as the controls. With auto-show turned off, the PlayerView
        // controller is not shown on its own when playback starts or ends.
        binding.playerView.player = videoPlayer
        binding.playerView.setControllerAutoShow(false)
        binding.playerView.setBackgroundColor(Color.parseColor("#000000"))
        binding.teacherInfoConstraintLayout.setShapeBackground(bgColor = Color.parseColor("#40000000"), radius = DensityUtils.dpToPx(16f))
        binding.topConstraintLayout.setGradientBackground(colorArray = intArrayOf(Color.parseColor("#FF000000"),Color.parseColor("#00000000")), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        binding.bottomConstraintLayout.setGradientBackground(colorArray = intArrayOf(Color.parseColor("#FF000000"),Color.parseColor("#00000000")), orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        binding.bottomLandScapeConstraintLayout.setGradientBackground(colorArray = intArrayOf(Color.parseColor("#FF000000"),Color.parseColor("#00000000")), orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        binding.speedTextView.setShapeBackground(bgColor = Color.parseColor("#00FFFFFF"), radius = DensityUtils.dpToPx(7f), strokeWidth = DensityUtils.dpToPx(1f), strokeColor = Color.parseColor("#FFFFFF"))
        binding.speedLandScapeTextView.setShapeBackground(bgColor = Color.parseColor("#00FFFFFF"), radius = DensityUtils.dpToPx(14f), strokeWidth = DensityUtils.dpToPx(1f), strokeColor = Color.parseColor("#FFFFFF"))
        binding.seekTimeTextView.setShapeBackground(bgColor = Color.parseColor("#56040A2A"), radius = DensityUtils.dpToPx(22f))

        // Each list gets its own adapter, and both read the same speedList.
        binding.speedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.speedRecyclerView.adapter = SpeedAdapter()
        binding.speedLandScapeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.speedLandScapeRecyclerView.adapter = SpeedAdapter()
        // The user ID from UserInfoHolder is shown in the marquee over the video.
        binding.userIdMarqueeTextView.setContent("ID：${UserInfoHolder.userId}")
    }

    /**
     * 隐藏控件
     */
    fun hideControls(){
        binding.lockImageView.isVisible = false
        binding.topConstraintLayout.visibility = View.INVISIBLE
        binding.bottomConstraintLayout.visibility = View.INVISIBLE
        binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
        binding.speedLandScapeRecyclerView.isVisible = false
        binding.speedRecyclerView.isVisible = false
    }
    /**
     * 刷新展示的控件
     */
    fun updateControlsVisibility(){
        if(isLock){
            if(isPortrait) binding.lockImageView.isVisible = false
            else binding.lockImageView.isVisible = true
        } else {
            binding.topConstraintLayout.isVisible = true
            if (isPortrait) {
                binding.lockImageView.isVisible = false
                binding.bottomConstraintLayout.isVisible = true
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
            } else {
                binding.lockImageView.isVisible = true
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.isVisible = true
            }
        }
        idleTicks = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Open speed lists are closed on every rotation, so a list never stays open in the
            // other layout.
            binding.speedLandScapeRecyclerView.isVisible = false
            binding.speedRecyclerView.isVisible = false

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
                isPortrait = true
                binding.topConstraintLayout.setPadding(0,0,0,0)
                binding.topConstraintLayout.minHeight = DensityUtils.dpToPx(40f)
                binding.returnImageView.visibility = View.INVISIBLE
                binding.fullScreenImageView.isVisible = true
                binding.teacherInfoConstraintLayout.isVisible = false
                binding.lockImageView.isVisible = false
                binding.errorReportTextView.isVisible = false
                binding.errorReportHorizontalTextView.isVisible = false
                // The portrait error-report link is shown only for payed lessons, and the
                // landscape branch does the same with its horizontal link.
                if (lessonType==LessonType.payed.value) binding.errorReportTextView.isVisible = true
            }else{
                isPortrait = false
                // In landscape, the top bar is padded by the status bar height and made taller, so
                // its icons clear the status bar.
                binding.topConstraintLayout.setPadding(0,StatusBarUtils.getStatusBarHeight(),0,0)
                binding.topConstraintLayout.minHeight = DensityUtils.dpToPx(70f)
                binding.returnImageView.isVisible = true
                binding.fullScreenImageView.visibility = View.INVISIBLE
                binding.teacherInfoConstraintLayout.isVisible = true
                binding.lockImageView.isVisible = true
                // Posting defers the duration read until after the current layout pass. It then
                // resets the cache and both seek bar maxima from the player.
                binding.root.post {
                    cachedDuration = videoPlayer.duration.toInt()
                    binding.seekBar.max = cachedDuration
                    binding.landScapeSeekBar.max = cachedDuration
                    if (reserved!=0) {
                        binding.seekBar.secondaryProgress = (cachedDuration*(reserved*1.0/100)).toInt()
                        binding.landScapeSeekBar.secondaryProgress = (cachedDuration*(reserved*1.0/100)).toInt()
                    }
                }
                binding.errorReportTextView.isVisible = false
                binding.errorReportHorizontalTextView.isVisible = false
                if (lessonType==LessonType.payed.value) binding.errorReportHorizontalTextView.isVisible = true
            }
            // Reapplies the bar and lock visibility for the new isPortrait value and restarts the
            // idle count. Any exception in this method is swallowed, so a rotation never crashes
            // the view.
            updateControlsVisibility()
        } catch (e: Exception) {
        }
    }

    /**
     * Declared inner so that rows can reach binding, videoPlayer and speedList of the enclosing
     * view.
     */
    inner class SpeedAdapter:BaseAdapter(){
        override fun getItemCount(): Int = speedList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(
            TextView(parent.context).apply {
                // Each row is a plain TextView, full width and 25 dp high, created in code with no
                // layout file.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dpToPx(25f))
                gravity = Gravity.CENTER
                textSize = 10f
                setTextColor(Color.parseColor("#ffffff"))
            }
        )

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                val speed = speedList[position]
                "${speed}X".also {
                    text = it
                }
                // Sets both speed labels, so the portrait and landscape controls always show the
                // same rate, then closes both lists.
                setThrottledClickListener {
                    binding.speedTextView.text = "${speed}X"
                    binding.speedLandScapeTextView.text = "${speed}X"
                    videoPlayer.setPlaybackSpeed(speed)
                    binding.speedRecyclerView.isVisible =  false
                    binding.speedLandScapeRecyclerView.isVisible = false
                }
            }
        }
    }
}

/**
 * 全局 300ms 防重复点击，可勾选的控件不受限制
 */
private inline fun <T : View> T.setThrottledClickListener(crossinline block: () -> Unit) {
    val clickedView = this
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime lives on AppApplication, so the 300 ms window applies across every
        // throttled view. Clicks at 1000 and 1250 ms drop the second and leave the stored time at
        // 1000, so a click at 1301 ms passes. Checkable views always pass, but they still update
        // the stored time.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            block()
        }
    }
}
