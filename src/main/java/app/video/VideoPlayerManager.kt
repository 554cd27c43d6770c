/*
 * Shares one ExoPlayer and one rounded StyledPlayerView across feed cells, so only one video plays
 * at a time. playCell detaches the view from the previous cell, returns that cell to its
 * still-image mode, puts the view into the new cell's player container and starts the cell's video
 * URL. releaseCell does the same teardown without starting anything. currentCell, currentPosition
 * and playerContainer record where playback sits, and both cell methods catch and drop exceptions.
 * Playback starts muted, and toggleVoice switches the volume between 0 and 1.
 */
package app.video

import android.annotation.SuppressLint
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import app.tweet.cell.TweetVideoCell
import app.attention.TeacherGarsaNoCell as TeacherAttentionLessonCell
import app.attention.TeacherAttentionTweetCellView as TeacherAttentionTweetCell
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.ui.selection.VideoProxyHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The object keeps views alive for the whole process; the player and view are built from the
 * application instance rather than an activity.
 */
@SuppressLint("StaticFieldLeak")
object VideoPlayerManager {
    // The object itself, under the name callers use
    @JvmField
    val instance: VideoPlayerManager = this

    // The builder may only be used once to create a player.
    val player: ExoPlayer = ExoPlayer.Builder(AppApplication.instance!!).run {
        build()
    }

    var currentCell: FrameLayout? = null
    /**
     * Compared in playCell, so a repeat call for the same position leaves playback running; null
     * means nothing is playing.
     */
    private var currentPosition: Int? = null

    /**
     * true means muted; it starts true to match the zero volume set in init.
     */
    val isVoiceClose = BehaviorSubject.createDefault(true)

    init {
        // Samsung devices get adjusted track selection parameters.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            // A failed cast or any other exception here is dropped, which leaves the default track
            // selection parameters in place.
            try {
                (player.getTrackSelector() as DefaultTrackSelector).run {
                    val builder = buildUponParameters()
                    builder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                    setParameters(builder.build())
                }
            } catch (ignored: Exception) {
            }
        }
        player.setVolume(0F)
    }

    fun toggleVoice() {
        // The new value is read back after it is emitted to pick the volume: 0 when muted, 1 when
        // unmuted.
        isVoiceClose.onNext(!isVoiceClose.value)
        if (isVoiceClose.value) {
            player.setVolume(0F)
        } else {
            player.setVolume(1F)
        }
    }

    val playerView: StyledPlayerView = (StyledPlayerView(AppApplication.instance!!, null)).apply {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline is recomputed from the view's current size, giving 16 dp rounded
                // corners that clipToOutline applies to the video.
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, com.blankj.utilcode.util.SizeUtils.dp2px(16F).toFloat())
            }
        }
        clipToOutline = true
        useController = false
        player = this@VideoPlayerManager.player
    }

    /**
     * An Android view can have only one parent, so playerView has to be removed from this
     * container before addView puts it into another.
     */
    private var playerContainer: FrameLayout? = null

    /**
     * Clearing currentPosition lets the next playCell start even for the position that was just
     * playing.
     */
    fun releaseCell() {
        try {
            player.stop()
            playerContainer?.removeView(playerView)
            playerContainer = null
            currentCell?.run {
                if (this is TweetVideoCell) {
                    showCover()
                } else if (this is TeacherAttentionTweetCell) {
                    showPicture()
                } else if (this is TeacherAttentionLessonCell) {
                    showPicMode()
                }
            }
            currentCell = null
            currentPosition = null
        } catch (ignored: Exception) {
        }
    }

    fun playCell(cell: FrameLayout, position: Int) {
        try {
            // When NetworkUtils.isWifiConnected() is false, playback is torn down instead of started.
            if (!NetworkUtils.isWifiConnected()) {
                releaseCell()
                return
            }
            // This check comes after the Wi-Fi check, so losing Wi-Fi stops even the current
            // video; on Wi-Fi, the same position returns without restarting.
            if (position == currentPosition) {
                return
            }
            // The same teardown as releaseCell, but currentCell and currentPosition are then
            // replaced rather than cleared.
            player.stop()
            playerContainer?.removeView(playerView)
            playerContainer = null
            currentCell?.run {
                if (this is TweetVideoCell) {
                    showCover()
                } else if (this is TeacherAttentionTweetCell) {
                    showPicture()
                } else if (this is TeacherAttentionLessonCell) {
                    showPicMode()
                }
            }
            currentCell = cell
            currentPosition = position
            val url = currentCell?.run {
                if (this is TweetVideoCell) {
                    vm.video.value.also {
                        if (it.isBlank()) {
                            // This return sits inside inline lambdas, so it exits playCell itself:
                            // a blank URL leaves the cell recorded as current with no view
                            // attached and nothing prepared.
                            return
                        }
                        playerContainer = binding.playerContainerFrameLayout
                        binding.playerContainerFrameLayout.addView(playerView)
                        showPlayer()
                    }
                } else if (this is TeacherAttentionTweetCell) {
                    vm.video.value.also {
                        if (it.isBlank()) {
                            return
                        }
                        playerContainer = binding.playerContainerFrameLayout
                        binding.playerContainerFrameLayout.addView(playerView)
                        showVideo()
                    }
                } else if (this is TeacherAttentionLessonCell) {
                    vm.video.value.also {
                        if (it.isBlank()) {
                            return
                        }
                        playerContainer = binding.playerContainerFrameLayout
                        binding.playerContainerFrameLayout.addView(playerView)
                        showVideoMode()
                    }
                } else ""
            } ?: ""
            // A FrameLayout of any other type yields an empty URL and gets no view attached.
            // prepare followed by setPlayWhenReady(true) makes the player start as soon as it has
            // buffered enough.
            player.setMediaSource(VideoProxyHelper.createMediaSource(url, false))
            player.prepare()
            player.setPlayWhenReady(true)
        } catch (ignored: Exception) {
        }
    }
}
