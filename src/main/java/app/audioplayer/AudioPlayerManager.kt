/*
 * Builds one app-wide ExoPlayer and mirrors its state into a single mutable PlayState, which is
 * pushed through playStateSubject after every change. A listener turns ExoPlayer callbacks into
 * that state. Ready records the duration, ended resets progress and reloads the same url paused at
 * the start, and an error zeroes everything. While playing, a 300 ms ticker copies the current
 * position into the state and pauses playback just before the end. Audio focus events drive
 * playWhenReady, and starting playback requests focus.
 */
package app.audioplayer

import account.AudioFocusManager
import android.os.Build
import android.util.Log
import app.ui.selection.VideoProxyHelper
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Global static player
 */
object AudioPlayerManager {
    /**
     * Holds the 300 ms position ticker. onIsPlayingChanged disposes it before anything else, so at
     * most one ticker runs at a time.
     */
    private var progressSubscription: Disposable? = null

    /**
     * Every callback edits this one instance in place and re-emits it, so a subscriber that keeps
     * an earlier emission sees later changes. Duration stays 0 until the player first reports
     * ready.
     */
    val playState = PlayState("noting", "nothing", false, 0, 0, true)
    @JvmField val playStateSubject = BehaviorSubject.createDefault<PlayState>(playState)

    /**
     * The !! throws if AppApplication.instance is still null when this object is first accessed,
     * because the player is built while the object initialises.
     */
    val player: ExoPlayer = ExoPlayer.Builder(AppApplication.instance!!).build().apply {

        BehaviorSubject.createDefault(1.0f)

        // On Samsung devices the audio channel count is no longer limited to what the device
        // reports. If the selector is not a DefaultTrackSelector, the cast throws and the default
        // parameters stay.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            // adjust the track selector parameters on Samsung devices
            try {
                (getTrackSelector() as DefaultTrackSelector).run {
                    val builder = buildUponParameters()
                    builder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                    setParameters(builder.build())
                }
            } catch (t: Exception) {
            }
        }

        // The returned Disposable is dropped, so this subscription lasts as long as the object.
        // SeekExactPlayer subscribes the same way, so once both objects exist a focus event
        // reaches both players.
        AudioFocusManager.audioFocusSubject.subscribe {
            if (it != Unit) { // only a loss (Unit) is sent: it pauses
                (this as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(true)
            } else {
                (this as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
            }
        }

        addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                Log.i("AudioPlayerManager", "onPlaybackStateChanged: playbackState = $playbackState")
                // States 1 and 2 (idle and buffering) fall to the else branch, which only clears
                // isPlaying and isFinish.
                when (playbackState) {
                    3 -> { // ready
                        Log.i(
                            "AudioPlayerManager",
                            "onPlaybackStateChanged STATE_READY: duration = ${this@AudioPlayerManager.player.duration}"
                        )
                        playState.apply {
                            isPlaying = false
                            duration = this@AudioPlayerManager.player.duration //总时间放在这里
                            isFinish = false
                        }.let {
                            playStateSubject.onNext(it)
                        }
                    }
                    4 -> { // ended
                        playState.apply {
                            isPlaying = false
                            progress = 0
                            isFinish = true
                        }.let {
                            playStateSubject.onNext(it)
                        }
                        // Reloading the same url and preparing with playWhenReady false leaves the
                        // player ready at position 0, so the next play starts from the beginning
                        // instead of staying ended.
                        if (this@AudioPlayerManager.player.getPlaybackState() == 4) {
                            //回到初始位置
                            this@AudioPlayerManager.player.setMediaSource(
                                VideoProxyHelper.createMediaSource(
                                    playState.url,
                                    false
                                )
                            )
                            this@AudioPlayerManager.player.prepare()
                            (this@AudioPlayerManager.player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
                        }
                    }
                    else -> {
                        playState.apply {
                            isPlaying = false
                            isFinish = false
                        }.let {
                            playStateSubject.onNext(it)
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("AudioPlayerManager", "onIsPlayingChanged: isPlaying = $isPlaying")
                // Because the old ticker is disposed first, any change of isPlaying stops it, and
                // a resume starts a fresh one.
                progressSubscription?.dispose()
                progressSubscription = null
                if (isPlaying) {
                    AudioFocusManager.requestAudioFocus()
                    playState.apply {
                        this.isPlaying = true
                        this.isFinish = false
                    }.let {
                        playStateSubject.onNext(it)
                    }
                    progressSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Pauses once the current position is within 300 ms of the end.
                            // Example: duration 10000 and progress 9800 give 10100, which is not
                            // below 10000, so playback pauses.
                            val currentTime = this@AudioPlayerManager.player.currentPosition
                            val progress = currentTime + 300
                            // Duration is set only on ready and is zeroed by onPlayerError. With a
                            // duration of 0, the first tick already pauses playback, and the
                            // resulting isPlaying change disposes this ticker.
                            if (progress < playState.duration) {
                                playState.progress = currentTime
                                playStateSubject.onNext(playState)
                            } else {
                                (this@AudioPlayerManager.player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
                            }
                        }
                } else {
                    // Only when the player itself is in the ended state (4) is isFinish reported
                    // true; a plain pause reports false.
                    if (this@AudioPlayerManager.player.getPlaybackState() == 4) {
                        playState.apply {
                            this.isPlaying = false
                            this.isFinish = true
                        }.let {
                            playStateSubject.onNext(it)
                        }
                    } else {
                        playState.apply {
                            this.isPlaying = false
                            this.isFinish = false
                        }.let {
                            playStateSubject.onNext(it)
                        }
                    }
                }
            }

            // Shows the error message in a short toast, then publishes a cleared, finished state;
            // url is kept.
            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.showShort("播放失败：${error.message}")
                playState.apply {
                    isPlaying = false
                    progress = 0
                    duration = 0
                    isFinish = true
                }.let {
                    playStateSubject.onNext(it)
                }
            }

        })
    }
}
