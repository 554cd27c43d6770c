/*
 * Wraps an ExoPlayer in a custom player view with its own controls: play/pause, a time label while
 * scrubbing, a playback-speed list, a fullscreen orientation toggle, and vertical-drag areas that
 * move brightness and volume seek bars. initSetup builds the player, attaches it to
 * styledPlayerView and looks up and styles the control views. initBindView wires listeners onto
 * those views. initBindVM subscribes to the audio-focus and drag streams and adds every
 * subscription to compositeDisposable. Callers load media through loadVideo or setData and finish
 * with pause, stopPlayback or release, while onConfigurationChanged resizes the controls for
 * portrait or landscape.
 */
package com.pelneto.yasibro.modules.component.video_player

import account.AudioFocusManager
import account.UserSession
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.click.PlayImageVisibilityListener
import app.player.click.SpeedItemClickListener
import app.ui.selection.VideoProxyHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HCPVideoPlayerViewBinding
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import utils.DensityUtils2
import utils.ScreenUtils
import util.time.DateFormatter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import style.setGradientBackground
import style.setRoundBackground
import style.setStrokeBackground
import ui.base.BaseAdapter
import ui.base.BaseView
import drawing.circle as expandTouchArea
import java.util.Locale

/**
 * The player and control-view fields are lateinit, so any method that touches them before
 * initSetup has assigned them throws UninitializedPropertyAccessException.
 */
class HCPVideoPlayerView(context: Context, attrs: AttributeSet?) : BaseView<HCPVideoPlayerViewBinding>(context, attrs, 0) {

    /**
     * Rates are listed fastest first, and SpeedAdapter shows one row per entry in this order, so a
     * row's adapter position is the index of its rate here.
     */
    val speedValues = floatArrayOf(2f, 1.5f, 1.25f, 1f, 0.75f, 0.5f)

    /**
     * Built once in initSetup and attached to styledPlayerView; loadVideo, pause, stopPlayback and
     * releasePlayer all act on this instance.
     */
    lateinit var player: ExoPlayer

    /**
     * This and the next five views are looked up by id in initSetup; initBindView and
     * onConfigurationChanged dereference them.
     */
    lateinit var fullscreenImageView: ImageView
    lateinit var speedTextView: TextView
    lateinit var bottomConstraintLayout: ConstraintLayout
    lateinit var playImageView: ImageView
    lateinit var exoProgress: DefaultTimeBar
    lateinit var seekTimeTextView: TextView

    /**
     * Read only in onConfigurationChanged: the user-id label is shown in landscape only when this
     * is true, and portrait always hides it.
     */
    var canShowUserId = false

    @JvmField var lastSeekPosition = 0

    var retryCount = 0

    /**
     * The audio-focus handler pauses the player field directly, so that field must already be
     * built whenever the subject emits.
     */
    override fun initBindVM() {
        super.initBindVM()

        // another audio source took over, so stop playing
        val audioDisposable = AudioFocusManager.audioFocusSubject.subscribe {
            player.pause()
        }
        compositeDisposable.add(audioDisposable)

        // distinctUntilChanged drops repeated true or false values, so the brightness bar's
        // visibility is only set when a drag starts or ends.
        val brightnessTouchDisposable = binding.changeBrightnessView.scrollingSubject.distinctUntilChanged().subscribe {
            if (it) {
                binding.brightSeekBar.setVisibility(VISIBLE)
            } else {
                binding.brightSeekBar.setVisibility(GONE)
            }
        }
        compositeDisposable.add(brightnessTouchDisposable)

        val brightnessScrollDisposable = binding.changeBrightnessView.scrollOffsetY.subscribe {
            // The offset is subtracted and truncated by toInt(), so a negative Y offset raises the
            // level: with progress 50, an offset of -10.7 gives 60 and an offset of 10 gives 40.
            binding.brightSeekBar.progress = binding.brightSeekBar.progress - it.toInt()
        }
        compositeDisposable.add(brightnessScrollDisposable)

        val volumeTouchDisposable = binding.changeVolumeView.scrollingSubject.distinctUntilChanged().subscribe {
            if (it) {
                binding.volumeSeekBar.setVisibility(VISIBLE)
            } else {
                binding.volumeSeekBar.setVisibility(GONE)
            }
        }
        compositeDisposable.add(volumeTouchDisposable)

        val volumeScrollDisposable = binding.changeVolumeView.scrollOffsetY.subscribe {
            // Uses the same arithmetic as the brightness handler, applied to the volume bar.
            binding.volumeSeekBar.progress = binding.volumeSeekBar.progress - it.toInt()
        }
        compositeDisposable.add(volumeScrollDisposable)
    }

    /**
     * Dereferences playImageView, speedTextView, fullscreenImageView and exoProgress, which only
     * initSetup assigns, so initSetup must run first.
     */
    override fun initBindView() {
        super.initBindView()

        // getPlayer() returns whatever player styledPlayerView holds at this moment; if it holds
        // none, the safe call adds no listener and this code never switches the icon.
        binding.styledPlayerView.getPlayer()?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    // Audio focus is requested every time playback starts, including resumes after
                    // a pause, not once per video.
                    AudioFocusManager.requestAudioFocus()
                    playImageView.setImageResource(R.drawable.accountpause71)
                } else {
                    playImageView.setImageResource(R.drawable.accountplay71)
                }
            }
        })

        binding.styledPlayerView.setControllerVisibilityListener(PlayImageVisibilityListener(this))

        // The 300 passed here and to the other listeners is a debounce interval in milliseconds.
        playImageView.setOnClickListener(PlayPauseClickListener(300, playImageView, this))

        // Taps on either drag area are forwarded to styledPlayerView, which runs
        // HideSpeedListClickListener and closes the speed list, subject to the shared debounce.
        binding.changeVolumeView.clickCallback = {
            binding.styledPlayerView.performClick()
        }

        binding.changeBrightnessView.clickCallback = {
            binding.styledPlayerView.performClick()
        }

        binding.styledPlayerView.setOnClickListener(HideSpeedListClickListener(300, binding.styledPlayerView, this))

        speedTextView.setOnClickListener(ShowSpeedListClickListener(300, speedTextView, this))

        fullscreenImageView.setOnClickListener(OrientationClickListener(300, fullscreenImageView))

        // The time label appears when scrubbing starts, changes on each move and is hidden on
        // stop, whether or not the scrub was cancelled.
        exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                seekTimeTextView.setVisibility(GONE)
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // The position and the duration both arrive in milliseconds and are cut to whole
                // seconds before formatting, so a position of 65,400 ms becomes 65 s.
                val s = "" + DateFormatter.formatMinSec(position.toInt() / 1000) + "/" + DateFormatter.formatMinSec(
                    player.getDuration().toInt() / 1000
                )
                seekTimeTextView.setText(s)
                seekTimeTextView.setVisibility(VISIBLE)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                val s = "" + DateFormatter.formatMinSec(position.toInt() / 1000) + "/" + DateFormatter.formatMinSec(
                    player.getDuration().toInt() / 1000
                )
                seekTimeTextView.setText(s)
            }
        })
    }

    /**
     * Builds the view's only player, configures it and attaches it to styledPlayerView, then
     * resolves and styles the control views.
     */
    override fun initSetup() {
        super.initSetup()

        val context = getContext()
        // a builder may only build a single player
        player = ExoPlayer.Builder(context).build()

        // Samsung devices get adjusted track selection parameters
        if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "samsung" && player != null) {
            // The cast assumes the builder's default DefaultTrackSelector. Turning the constraint
            // off lets audio tracks exceed the channel count the device reports. Any failure, a
            // ClassCastException included, is swallowed so that setup still goes on.
            try {
                val trackSelector = player.getTrackSelector() as DefaultTrackSelector
                val parametersBuilder = trackSelector.getParameters().buildUpon()
                parametersBuilder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                trackSelector.setParameters(parametersBuilder.build())
            } catch (_: Exception) {
            }
        }

        // 设置控制条的超时时间
        binding.styledPlayerView.setControllerShowTimeoutMs(3000)
        // 将ExoPlayer设置到PlayerView中
        binding.styledPlayerView.setPlayer(player)

        // These assignments are the only ones for the lateinit control views; initBindView and
        // onConfigurationChanged depend on them.
        fullscreenImageView = findViewById(R.id.fullscreenImageView)
        speedTextView = findViewById(R.id.speedTextView)
        bottomConstraintLayout = findViewById(R.id.exo_bottom_bar)
        playImageView = findViewById(R.id.playImageView)
        exoProgress = findViewById(R.id.exo_progress)
        seekTimeTextView = findViewById<TextView>(R.id.seekTimeTextView)

        speedTextView.setStrokeBackground(
            Color.parseColor("#00ffffff"),
            DensityUtils2.dp2px(14f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#ffffff")
        )

        bottomConstraintLayout.setGradientBackground(
            intArrayOf(
                Color.parseColor("#FF000000"),
                Color.parseColor("#00000000")
            ), GradientDrawable.Orientation.BOTTOM_TOP
        )

        seekTimeTextView.setRoundBackground(
            Color.parseColor("#56040A2A"),
            DensityUtils2.dp2px(22f)
        )

        fullscreenImageView.expandTouchArea(16)

        // Add the SpeedItemDecoration to the recyclerview's item
        binding.speedRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // SpeedItemDecoration puts 37dp below every row and also above the first, so the list
        // opens with the same gap that separates its rows.
        binding.speedRecyclerView.addItemDecoration(SpeedItemDecoration())
        binding.speedRecyclerView.setAdapter(SpeedAdapter())

        // The label is set only here, so it keeps the user id that UserSession held when setup
        // ran.
        binding.userIdTextView.text = "ID：" + UserSession.userId

    }

    /**
     * An ExoPlayer cannot be used after release, and initSetup is the only place a player is
     * built, so this view cannot play again afterwards.
     */
    fun releasePlayer() {
        player.release()
    }

    // Pausing and releasing under the names the lesson video screens use
    fun pause() = player.pause()

    fun release() = releasePlayer()

    /** Plays [url] from its start (loadVideo without a saved position). */
    fun setData(url: String) = loadVideo(url, null)

    /**
     * lastSeekPosition here is the parameter, which hides the field of the same name. When NetworkUtils.isWifiConnected()
     * is false, the media is prepared and sought but play() is skipped. A null position keeps the
     * default start.
     */
    fun loadVideo(url: String, lastSeekPosition: Long?) {
        // Prepare the player.
        player.setMediaSource(VideoProxyHelper.createMediaSource(url, false)) // 播放地址
        player.prepare() // 准备资源并开始缓冲

        if (NetworkUtils.isWifiConnected()) {
            player.play()
        }
        // seekTo takes milliseconds, so a saved position must be passed in ms. The seek is issued
        // after play(), so on Wi-Fi playback has already been requested when it jumps.
        lastSeekPosition?.run {
            player.seekTo(this)
        }
    }

    /**
     * Unlike releasePlayer, stop() leaves the player usable, so a later loadVideo can prepare new
     * media on the same instance.
     */
    fun stopPlayback() {
        // Stop the player
        player.stop()
    }

    /**
     * Rows are TextViews built in code rather than inflated, one per entry in speedValues.
     */
    inner class SpeedAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return speedValues.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

            val textview = TextView(parent.getContext())

            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            textview.setLayoutParams(lp)
            textview.setGravity(Gravity.CENTER)
            // CENTER gravity centres the text within the padded area, so the 100dp right padding
            // moves each label 50dp left of the row's centre.
            textview.setPadding(0, 0, DensityUtils2.dp2px(100f), 0)
            textview.setTextSize(14.0f)
            textview.setTextColor(Color.parseColor("#ffffff"))

            return BaseAdapter.ViewHolder(textview)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val childView = holder.itemView as TextView

            // Concatenating a Float gives labels such as X2.0, X1.5 and X1.25.
            childView.setText("X" + speedValues.get(position))

            // A fresh listener is set at every bind, so a recycled row always carries its current
            // position rather than the one it was created for.
            childView.setOnClickListener(
                SpeedItemClickListener(
                    300,
                    childView,
                    this@HCPVideoPlayerView,
                    position,
                    childView
                )
            )

        }
    }

    inner class SpeedItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Only the row at layout position 0 gets a top offset; every row gets the 37dp bottom
         * offset.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils2.dp2px(37f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(37f)
            }
        }
    }

    /**
     * The catch swallows any exception, such as an uninitialized lateinit view when the change
     * arrives before initSetup, and the rest of the update is skipped.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // In portrait the bottom bar is 40dp, the drag areas are 150dp wide, and the speed
            // button, speed list and user id are hidden. The seek bars' bottom margins equal the
            // bar height, so they sit just above it.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                fullscreenImageView.setImageResource(R.drawable.accountofullscreenshank71)
                binding.speedRecyclerView.setVisibility(GONE)
                speedTextView.setVisibility(GONE)

                val params = bottomConstraintLayout.getLayoutParams()
                params.height = DensityUtils2.dp2px(40f)
                bottomConstraintLayout.setLayoutParams(params)
                binding.userIdTextView.setVisibility(GONE)
                val volumelpzp = binding.changeVolumeView.getLayoutParams()
                volumelpzp.width = DensityUtils2.dp2px(150f)
                binding.changeVolumeView.setLayoutParams(volumelpzp)
                val brightlpzp = binding.changeBrightnessView.getLayoutParams()
                brightlpzp.width = DensityUtils2.dp2px(150f)
                binding.changeBrightnessView.setLayoutParams(brightlpzp)

                // clone copies the constraints currently on binding.root, so when applyTo writes
                // them back only the two bottom margins change.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.setMargin(
                    R.id.brightSeekBar,
                    ConstraintSet.BOTTOM,
                    DensityUtils2.dp2px(40f)
                )

                constraintSet.setMargin(
                    R.id.volumeSeekBar,
                    ConstraintSet.BOTTOM,
                    DensityUtils2.dp2px(40f)
                )

                constraintSet.applyTo(binding.root)

            } else {
                // Any orientation other than portrait, undefined included, takes this branch: a
                // 66dp bar, 300dp drag areas, and the speed button shown while its list stays
                // hidden.
                fullscreenImageView.setImageResource(R.drawable.accountfullscreenshank71)
                binding.speedRecyclerView.setVisibility(GONE)
                speedTextView.setVisibility(VISIBLE)

                val params = bottomConstraintLayout.getLayoutParams()
                params.height = DensityUtils2.dp2px(66f)
                bottomConstraintLayout.setLayoutParams(params)
                if (canShowUserId) {
                    binding.userIdTextView.setVisibility(VISIBLE)
                } else {
                    binding.userIdTextView.setVisibility(GONE)
                }

                val volumelpzp = binding.changeVolumeView.getLayoutParams()
                volumelpzp.width = DensityUtils2.dp2px(300f)
                binding.changeVolumeView.setLayoutParams(volumelpzp)

                val brightlpzp = binding.changeBrightnessView.getLayoutParams()
                brightlpzp.width = DensityUtils2.dp2px(300f)
                binding.changeBrightnessView.setLayoutParams(brightlpzp)

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.setMargin(
                    R.id.brightSeekBar,
                    ConstraintSet.BOTTOM,
                    DensityUtils2.dp2px(66f)
                )

                constraintSet.setMargin(
                    R.id.volumeSeekBar,
                    ConstraintSet.BOTTOM,
                    DensityUtils2.dp2px(66f)
                )

                constraintSet.applyTo(binding.root)

            }
        } catch (e: Exception) {
        }

    }

    /**
     * A click is accepted only if more than clickInterval ms have passed since the last click
     * accepted by any listener that shares AppApplication.lastClickTime, or if the clicked view is
     * Checkable. With 300 and a click accepted at 1000, a click at 1250 is ignored and one at 1301
     * is accepted.
     */
    class OrientationClickListener(clickIterval: Long, private val clickedView: View) : View.OnClickListener {
        private val clickInterval: Long = clickIterval

        override fun onClick(v: View) {
            // 防抖动逻辑
            Tracker.onClick(v)
            // Tracker.onClick runs before the debounce check, so ignored taps are still reported.
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > clickInterval) || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Requests the orientation opposite to the current one on whatever activity
                // ActivityUtils reports as on top; this listener holds no reference to the player
                // view.
                if (ScreenUtils.isLandscape()) {
                    ActivityUtils.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                } else {
                    ActivityUtils.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                }
            }

        }
    }

    /**
     * Only shows the speed list. A tap on styledPlayerView or a configuration change hides it
     * again.
     */
    class ShowSpeedListClickListener(clickIterval: Long, private val clickedView: View, private val playerView: HCPVideoPlayerView) : View.OnClickListener {
        private val clickInterval: Long = clickIterval

        override fun onClick(v: View) {
            // 防抖动逻辑
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > clickInterval) || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime

                playerView.binding.speedRecyclerView.setVisibility(View.VISIBLE)

            }

        }
    }

    /**
     * Attached to styledPlayerView, so every accepted tap on the video, including taps forwarded
     * from the drag areas, hides the speed list.
     */
    class HideSpeedListClickListener(clickIterval: Long, private val clickedView: View, private val playerView: HCPVideoPlayerView) : View.OnClickListener {
        private val clickInterval: Long = clickIterval

        override fun onClick(v: View) {
            // 防抖动逻辑
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > clickInterval) || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime

                playerView.binding.speedRecyclerView.setVisibility(View.GONE)

            }

        }
    }

    /**
     * Reads the player from styledPlayerView rather than the player field. The two are the same
     * object unless another player is set on the view, and no player on the view means no action.
     */
    class PlayPauseClickListener(clickIterval: Long, private val clickedView: View, private val playerView: HCPVideoPlayerView) : View.OnClickListener {
        private val clickInterval: Long = clickIterval

        override fun onClick(v: View) {
            // 防抖动逻辑
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > clickInterval) || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                if (playerView.binding.styledPlayerView.getPlayer()?.isPlaying() == true) {// 如果已经播放
                    playerView.binding.styledPlayerView.getPlayer()?.pause()
                } else {
                    playerView.binding.styledPlayerView.getPlayer()?.play()
                }

            }

        }
    }


    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
