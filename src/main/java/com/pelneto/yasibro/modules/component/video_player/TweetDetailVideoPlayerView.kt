/*
 * Hosts an ExoPlayer in a styled player view and lays custom touch controls over it: vertical
 * drags on two overlay views change the window brightness and the music-stream volume, taps toggle
 * play and pause, and a small list picks the playback speed. initSetup builds the player and
 * attaches it to the view. setData then loads a URL through VideoProxyHelper and prepares it, and
 * pause2, stop2 and release2 let the host drive the player's lifecycle. The nested click listeners
 * share AppApplication.lastClickTime as one debounce clock, so a guarded tap on any of them also
 * blocks guarded taps elsewhere for the next 300 ms.
 */
package com.pelneto.yasibro.modules.component.video_player

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.video.VideoSize
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.TweetDetailVideoPlayerViewBinding
import utils.DensityUtils2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import java.util.Locale
import com.google.android.exoplayer2.text.CueGroup
import style.setRoundBackground
import style.setRoundStrokeBackground
import ui.base.BaseAdapter
import ui.base.BaseView
import app.ui.selection.VideoProxyHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

class TweetDetailVideoPlayerView(
    context: Context, attrs: AttributeSet?,
) : BaseView<TweetDetailVideoPlayerViewBinding>(context, attrs, 0) {

    /**
     * Assigned in initSetup; any read before that, from setData, pause2 or the scroll subscribers,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var player: ExoPlayer
    @JvmField var speedSelection = 0
    var bufferState = ZERO

    /**
     * 关于视频播放速度
     */
    private val speedOptions = floatArrayOf(
        0.75f, 1.0f, 1.2f, 1.5f, 1.8f, 2.0f, 3f
    )
    /**
     * Read only in onCreateViewHolder, so a new value from setFullStyle reaches only speed rows
     * created after it is set.
     */
    var speedTextSize = 10f
    /**
     * Checked only when playback stops; false keeps the speed label invisible even while paused.
     */
    var canShowSpeed = true

    override fun initBindVM() {
        super.initBindVM()

        // distinctUntilChanged drops repeated values, so the icon is touched only when a drag
        // starts (true) or ends (false). When the drag ends, the icon comes back only if the
        // player is paused, because during playback it stays hidden.
        binding.changeBrightnessView.scrollingSubject.distinctUntilChanged().subscribe {
            if (it) {
                binding.playImageView.visibility = GONE
            } else if (!player.isPlaying) {
                binding.playImageView.visibility = VISIBLE
            }
        }.let { compositeDisposable.add(it) }

        // 上下滑动调节亮度
        binding.changeBrightnessView.scrollOffsetY.subscribe { offsetY ->
            val window = (context as? Activity)?.window ?: return@subscribe
            // The attributes are edited and then assigned back to the window, since the new
            // brightness takes effect only on that reassignment.
            val attributes = window.attributes
            // A negative screenBrightness means the window follows the system setting; the drag
            // then starts from 0.5 rather than from the system value.
            val brightness = if (attributes.screenBrightness < 0f) 0.5f else attributes.screenBrightness
            // A drag over the whole view height moves brightness by 1.0, and a positive offset
            // lowers it. Example: brightness 0.5, height 1000, offsetY 200 gives 0.5 - 0.2 = 0.3,
            // and the result is clamped to 0.01..1.
            attributes.screenBrightness = (brightness - offsetY.toFloat() / height).coerceIn(0.01f, 1f)
            window.attributes = attributes
        }.let { compositeDisposable.add(it) }

        binding.changeVolumeView.scrollingSubject.distinctUntilChanged().subscribe {
            if (it) {
                binding.playImageView.visibility = GONE
            } else if (!player.isPlaying) {
                binding.playImageView.visibility = VISIBLE
            }
        }.let { compositeDisposable.add(it) }

        // 上下滑动调节音量
        binding.changeVolumeView.scrollOffsetY.subscribe { offsetY ->
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // toInt truncates toward zero, so small offsets give no change. Example: maxVolume 15,
            // height 1000, offsetY 50 gives 0.75, which becomes 0; offsetY -100 gives -1.5, which
            // becomes -1 and raises the volume by one step.
            val change = (offsetY.toFloat() / height * maxVolume).toInt()
            val volume = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - change).coerceIn(0, maxVolume)
            // Flags 0 means no system volume panel is shown, so the change is silent apart from
            // the sound itself.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }.let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        super.initBindView()
        // The safe call means no listener is attached if the styled view has no player when this
        // runs.
        binding.styledPlayerView.player?.apply {
            addListener(object : Player.Listener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    if (!isLoading) {
                        binding.loadingConstraintLayout.visibility = GONE
                    }
                }

                // Rewinding and pausing at the end leaves the play icon visible, so the next tap
                // replays from the start.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // 4: 播放结束
                    if (playbackState == 4) {
                        player.pause()
                        player.seekTo(0)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        binding.playImageView.setImageResource(R.drawable.video_play_pause_drawable)
                        binding.playImageView.visibility = GONE
                        // INVISIBLE rather than GONE keeps the label's space in the layout, so
                        // surrounding views don't shift when playback starts.
                        binding.speedTextView.visibility = INVISIBLE
                    } else {
                        binding.playImageView.setImageResource(R.drawable.video_play_play_drawable)
                        binding.playImageView.visibility = VISIBLE
                        if (canShowSpeed) {
                            binding.speedTextView.visibility = VISIBLE
                        } else {
                            binding.speedTextView.visibility = INVISIBLE
                        }
                    }
                }
                fun onSeekProcessed() {
                }
                override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                }
                override fun onVolumeChanged(volume: Float) {
                }
                override fun onEvents(player: Player, events: Player.Events) {
                }
                override fun onAvailableCommandsChanged(parameters: Player.Commands) {
                }
                override fun onLoadingChanged(shuffleModeEnabled: Boolean) {
                }
                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                }
                override fun onDeviceVolumeChanged(reason: Int, playWhenReady: Boolean) {
                }
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                }
                override fun onPlayerError(metadata: PlaybackException) {
                }
                override fun onRepeatModeChanged(repeatMode: Int) {
                }
                override fun onRenderedFirstFrame() {
                }
                override fun onPlayerErrorChanged(metadata: PlaybackException?) {
                }
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                }
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                }
                override fun onMetadata(cueGroup: com.google.android.exoplayer2.metadata.Metadata) {
                }
                override fun onTracksChanged(error: Tracks) {
                }
                override fun onSurfaceSizeChanged(width: Int, height: Int) {
                }
                override fun onVideoSizeChanged(metadata: VideoSize) {
                }
                override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
                }
                override fun onMediaMetadataChanged(tracks: MediaMetadata) {
                }
                override fun onPlaybackParametersChanged(availableCommands: PlaybackParameters) {
                }
                override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                }
                override fun onTrackSelectionParametersChanged(videoSize: TrackSelectionParameters) {
                }
                override fun onCues(cues: MutableList<com.google.android.exoplayer2.text.Cue>) {
                }
                override fun onCues(trackSelectionParameters: CueGroup) {
                }
                override fun onAudioSessionIdChanged(volume: Int) {
                }
                override fun onShuffleModeEnabledChanged(muted: Boolean) {
                }
                override fun onPlaybackSuppressionReasonChanged(deviceVolume: Int) {
                }
            })
        }

        // The play icon, the root, the player surface and both gesture overlays all lead to
        // togglePlayback.
        binding.playImageView.setOnClickListener(
            PlayImageClickListener(300L, binding.playImageView, this)
        )

        binding.styledPlayerView.setOnClickListener(
            SpeedListHideListener(300L, binding.styledPlayerView, this)
        )

        binding.root.setOnClickListener(
            RootClickListener(300L, binding.root, this)
        )

        // Overlay taps arrive through clickCallback and call togglePlayback directly, without the
        // shared debounce check.
        binding.changeVolumeView.clickCallback = {
            togglePlayback()
        }

        binding.changeBrightnessView.clickCallback = {
            togglePlayback()
        }

        // A tap on the player surface first closes an open speed list, and only toggles playback
        // when the list is already hidden.
        binding.styledPlayerView.setOnClickListener(
            StyledPlayerClickListener(300L, binding.styledPlayerView, this)
        )

        binding.speedTextView.setOnClickListener(
            SpeedListShowListener(300L, binding.speedTextView, this)
        )
    }

    override fun initSetup() {
        super.initSetup()
        // A new player is built each time initSetup runs and is freed only through release2.
        player = ExoPlayer.Builder(context).build()
        with(player) {
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language.
            if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "samsung") {
                if (this != null) {
                    try {
                        // The cast throws if the track selector isn't a DefaultTrackSelector; the
                        // catch then leaves the default parameters in place. Turning the
                        // constraint off lets audio tracks with more channels than the device
                        // reports be selected.
                        val trackSelector: DefaultTrackSelector = this.getTrackSelector() as DefaultTrackSelector
                        trackSelector.setParameters(
                            trackSelector.getParameters().buildUpon().apply {
                                setConstrainAudioChannelCountToDeviceCapabilities(false)
                            }.build()
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The view shows this player's frames, and useController false hides the built-in controls
        // so the overlays own all touch handling.
        binding.styledPlayerView.setPlayer(player)
        binding.styledPlayerView.useController = false

        binding.speedTextView.setRoundStrokeBackground(
            Color.parseColor("#00ffffff"),
            DensityUtils2.dp2px(14f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#ffffff")
        )

        // The speed list is built once here and is only shown and hidden afterwards, by the speed
        // label, player-surface taps and row taps.
        binding.speedRecyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.speedRecyclerView.addItemDecoration(SpeedItemDecoration())
        binding.speedRecyclerView.adapter = SpeedAdapter()
        binding.speedRecyclerView.setRoundBackground(Color.parseColor("#80000000"), DensityUtils2.dp2px(4f))

        // The listener in initBindView hides loadingConstraintLayout once the player stops
        // loading.
        binding.loadView.showLoading()

    }

    /**
     * Pausing only when playing makes a repeat call a no-op.
     */
    fun pause2() {
        if (player.isPlaying) {
            player.pause()
        }
    }

    /**
     * A released ExoPlayer can't be used again, and this view builds a new one only in initSetup.
     */
    fun release2() {
        player.release()
    }

    /**
     * Stop frees media resources but keeps the player; it needs setData or prepare again before it
     * can play.
     */
    fun stop2() {
        player.stop()
    }

    /**
     * Reads the player through the styled view rather than the field; after initSetup both are the
     * same object. If the view has no player, nothing happens.
     */
    private fun togglePlayback() {
        if (binding.styledPlayerView.player?.isPlaying == true) {
            binding.styledPlayerView.player?.pause()
        } else {
            binding.styledPlayerView.player?.play()
        }
    }

    /**
     * setMediaSource replaces whatever was loaded before, and prepare starts buffering, so a
     * second call switches to the new URL.
     */
    fun setData(url: String) {
        player?.setMediaSource(
            VideoProxyHelper.createMediaSource(
                url, false
            )
        )

        player.prepare()

        // Playback starts by itself only when NetworkUtils.isWifiConnected() is true; otherwise the first tap starts it.
        if (NetworkUtils.isWifiConnected()) {
            player.play()
        }
    }

    /**
     * Moves the speed label to the given bottom margin (dp) and 12 dp from the right, and raises
     * the row text size to 14 for rows created later.
     */
    fun setFullStyle(bottom: Float) {
        val speedTextView = binding.speedTextView
        val layoutParams = speedTextView.layoutParams as ViewGroup.MarginLayoutParams
        speedTextView.layoutParams = layoutParams.apply {
            this.bottomMargin = DensityUtils2.dp2px(bottom)
            this.rightMargin = DensityUtils2.dp2px(12f)
        }
        speedTextSize = 14f
    }

    /**
     * Picks one of two resize modes on the styled player view depending on isComplete.
     */
    fun setVideoMode(isComplete: Boolean) {
        if (isComplete) {
            binding.styledPlayerView.resizeMode = 4
        } else {
            binding.styledPlayerView.resizeMode = 0
        }
    }

    companion object {
        const val ZERO = 0
    }

    inner class SpeedAdapter : BaseAdapter(){
        override fun getItemCount() = speedOptions.size

        /**
         * Every bind creates a new listener that captures this row's speed, so recycled rows never
         * keep a stale value.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as TextView
            val speedValue = speedOptions[position]

            // Float.toString is used, so 1.0f shows as "X1.0" and 3f as "X3.0", matching the label
            // text set in SpeedItemClickListener.
            itemView.text = "X$speedValue"
            itemView.setOnClickListener(
                SpeedItemClickListener(300L, itemView, this@TweetDetailVideoPlayerView, speedValue)
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseAdapter.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                textSize = speedTextSize
                setTextColor(Color.parseColor("#ffffff"))
            })
    }

    inner class SpeedItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Layout position, not adapter position, decides which row counts as first and last.
            val itemPosition = parent.getChildLayoutPosition(view)
            if (itemPosition == 0) {
                // 如果是第一个 item，上方增加 5dp 高度
                outRect.top = DensityUtils2.dp2px(5f)
            }
            // 所有 item 下方增加 5dp 高度
            outRect.bottom = DensityUtils2.dp2px(5f)
            // 最后一个 item，下方增加 5dp 高度
            if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dp2px(5f)
            }
        }
    }

    /**
     * Each guarded listener ignores a tap that comes within delayInMillis of the last accepted tap
     * anywhere in the app; Checkable targets bypass the check. Example: taps at 1000 ms and 1250
     * ms give a gap of 250, which is not over 300, so the second is dropped. Because a dropped tap
     * doesn't update lastClickTime, a tap at 1301 ms passes.
     */
    class PlayImageClickListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Tracker.onClick runs before the debounce check, so dropped taps are reported too.
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Only accepted taps move lastClickTime forward, which is what keeps the window
                // measured from the last real action.
                playerView.togglePlayback()
            }
        }
    }

    /**
     * Same debounced toggle as the play icon, attached to the root view.
     */
    class RootClickListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                playerView.togglePlayback()
            }
        }
    }

    class StyledPlayerClickListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                // An open speed list takes the tap, so closing it doesn't also pause or resume the
                // video.
                if (playerView.binding.speedRecyclerView.visibility == VISIBLE) {
                    playerView.binding.speedRecyclerView.visibility = GONE
                } else {
                    playerView.togglePlayback()
                }
            }
        }
    }

    /**
     * Opens the speed list from the label; the list stays open until a row is picked or the player
     * surface is tapped.
     */
    class SpeedListShowListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                playerView.binding.speedRecyclerView.visibility = VISIBLE
            }
        }
    }

    /**
     * Hides the speed list on a debounced tap without touching playback.
     */
    class SpeedListHideListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                playerView.binding.speedRecyclerView.visibility = GONE
            }
        }
    }

    /**
     * Applies one speed from the list; speed comes from speedOptions through SpeedAdapter.
     */
    class SpeedItemClickListener(
        private val delayInMillis: Long,
        private val target: View,
        private val playerView: TweetDetailVideoPlayerView,
        private val speed: Float,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > delayInMillis || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                // The new speed, the label text and the closed list are set together, so the label
                // always shows the speed picked last.
                playerView.player.setPlaybackSpeed(speed)
                playerView.binding.speedTextView.text = "X$speed"
                playerView.binding.speedRecyclerView.visibility = GONE
            }
        }
    }
}
