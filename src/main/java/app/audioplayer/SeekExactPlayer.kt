/*
 * Runs audio through two ExoPlayers. player plays and reports its state, while seekPlayer is
 * loaded with the same url but not started in this object, so its duration can stand in when
 * player's duration is unknown. play decides between loading a new source and toggling the current
 * one. The listener converts ExoPlayer callbacks into the shared mutable PlayState and pushes it
 * through playStateSubject, and a 300 ms ticker copies the exact position while playing. reset
 * stops playback and marks the state empty, and setSpeed changes the rate while keeping the pitch.
 */
package app.audioplayer

import account.AudioFocusManager
import android.util.Log
import app.ui.selection.VideoProxyHelper
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Global static player
 */
object SeekExactPlayer {
    /**
     * Every isPlaying change disposes the previous ticker before deciding whether to start
     * another, so at most one runs.
     */
    private var progressSubscription: Disposable? = null

    /**
     * Every path here edits this instance in place and re-emits it. play compares its url and
     * sourceUnique to decide whether to reload.
     */
    val playState = PlayState("noting", "nothing", false, 0, 0, true)
    @JvmField val playStateSubject = BehaviorSubject.createDefault<PlayState>(playState)

    /**
     * setSpeed emits each new rate here. It is a separate subject from
     * ListenDetailState.speedSubject.
     */
    @JvmField val speedSubject: BehaviorSubject<Float> = BehaviorSubject.createDefault(1.0f)
    val player: ExoPlayer = ExoPlayer.Builder(AppApplication.instance!!).build().apply {

        // As in AudioPlayerManager, the Disposable is dropped, so this subscription lasts as long
        // as the object.
        AudioFocusManager.audioFocusSubject.subscribe {
            if (it != Unit) { // only a loss (Unit) is sent: it pauses
                (this as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(true)
            } else {
                (this as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
            }
        }
        addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                Log.i("AudioPlayerSeekExact", "onPlaybackStateChanged: playbackState = $playbackState")
                when (playbackState) {
                    3 -> { // ready
                        Log.i(
                            "AudioPlayerSeekExact",
                            "onPlaybackStateChanged STATE_READY: duration = ${this@SeekExactPlayer.player.duration}"
                        )
                        playState.apply {
                            isPlaying = false
                            // That constant is ExoPlayer's unset-time value. seekPlayer is read
                            // only inside this callback, after object initialisation has created
                            // it, and its own duration may still be unset if it has not finished
                            // preparing.
                            if (this@SeekExactPlayer.player.duration == -9223372036854775807L) {
                                //时长未知时，取seekPlayer的总时间
                                duration = seekPlayer.duration
                            } else {
                                duration = this@SeekExactPlayer.player.duration //总时间放在这里
                            }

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
                        // The reload keeps url and leaves the player paused at the start. The next
                        // play call with the same url and sourceUnique therefore falls to the
                        // toggle branch and starts from 0.
                        if (this@SeekExactPlayer.player.getPlaybackState() == 4) {
                            //回到初始位置
                            this@SeekExactPlayer.player.setMediaSource(
                                VideoProxyHelper.createMediaSource(
                                    playState.url,
                                    false
                                )
                            )
                            this@SeekExactPlayer.player.prepare()
                            (this@SeekExactPlayer.player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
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
                Log.i("AudioPlayerSeekExact", "onIsPlayingChanged: isPlaying = $isPlaying")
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
                    // Progress comes from player's position. There is no
                    // end-of-track check here, so the ticker runs until isPlaying turns false.
                    progressSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val time = this@SeekExactPlayer.player.currentPosition  //确保进度确切
                            playState.progress = time
                            playStateSubject.onNext(playState)
                        }
                } else {
                    // Only a real end (state 4) reports isFinish true; a pause or a buffering
                    // stall keeps it false.
                    if (this@SeekExactPlayer.player.getPlaybackState() == 4) {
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

            // After an error the player is idle (state 1), so the next play call reloads even the
            // same url.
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

    /**
     * Declared after player, so it is created second during object initialisation. play prepares
     * it with each new url, and here it is otherwise only read for its duration.
     */
    val seekPlayer: ExoPlayer = ExoPlayer.Builder(AppApplication.instance!!).build()


    /**
     * stop leaves the player idle and url becomes nothing, so any later play call reloads. The
     * state is marked finished with zero duration and progress.
     */
    fun reset() {
        (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
        (player as ExoPlayer).stop()
        playState.apply {
            url = "nothing"
            sourceUnique = "nothing"
            duration = 0
            progress = 0
            isPlaying = false
            isFinish = true
        }.let {
            playStateSubject.onNext(it)
        }
    }


    /** Names the twelve-day detail screen calls for togglePlayPause and reset. */
    fun playOrPause() = togglePlayPause()
    /**
     * release only delegates to reset; neither ExoPlayer is released.
     */
    fun release() = reset()

    /**
     * Decides by isPlaying, not playWhenReady. While buffering with playWhenReady already true,
     * isPlaying is false, so a toggle keeps it set to play instead of pausing.
     */
    fun togglePlayPause() {
        if ((player as com.google.android.exoplayer2.BasePlayer).isPlaying) {
            (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
        } else {
            (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(true)
        }
    }

    /**
     * Example: play(a, a, true) while a is playing pauses it, and a second call resumes it.
     * play(b, b, true) loads b into both players and starts player.
     */
    fun play(url: String, sourceUnique: String, autoPlay: Boolean) {
        // Reload when url or sourceUnique differs, or when player is in state 4 or idle (1). A finished item
        // is reloaded even when it is the same one.
        if (url != playState.url || sourceUnique != playState.sourceUnique || player.getPlaybackState() == 4 || player.getPlaybackState() == 1) {
            //有可能相同的音频资源，重复显示
            // 一样的不更新，但是对于播完的还是要更新
            playState.apply {
                // Two emissions follow. The first is a cleared, finished state; the second carries
                // the new url marked as playing with duration 0, even when autoPlay is false. The
                // listener's later callbacks correct isPlaying.
                isPlaying = false
                progress = 0
                duration = 0
                isFinish = true
            }.let {
                playStateSubject.onNext(it)
            }
            playState.apply {
                this.url = url
                this.sourceUnique = sourceUnique //区别相同url的不同音频资源，大部分时候url都不同
                duration = 0
                isPlaying = true
                isFinish = false
            }.let {
                playStateSubject.onNext(it)
            }
            // player gets the source built with flag true and seekPlayer the one built with false.
            // Both are prepared, so seekPlayer's duration becomes available without it playing.
            player.setMediaSource(
                VideoProxyHelper.createMediaSource(
                    playState.url,
                    true
                )
            )
            player.prepare()
            seekPlayer.setMediaSource(
                VideoProxyHelper.createMediaSource(
                    playState.url,
                    false
                )
            )
            seekPlayer.prepare()

            // Only player is ever started in this object. seekPlayer is prepared with the same url
            // but stays idle, read only for duration.
            if (autoPlay){
                (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(true)  //主要播放者
            }
        } else {
            // When the source is the same and not ended or idle, this acts as a play/pause toggle
            // and, like togglePlayPause, decides by isPlaying.
            if (player.getPlaybackState() != 4) {
                if ((player as com.google.android.exoplayer2.BasePlayer).isPlaying) {
                    (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(false)
                } else {
                    (player as com.google.android.exoplayer2.BasePlayer).setPlayWhenReady(true)
                }
            }
        }
    }

    /**
     * Keeps the current pitch so only the rate changes. For example, speed 1.5 with pitch 1.0
     * plays 50% faster at unchanged pitch. speedSubject is emitted after the player is updated.
     */
    fun setSpeed(speed: Float) {
        (player as com.google.android.exoplayer2.BasePlayer).setPlaybackParameters(PlaybackParameters(speed, (player as com.google.android.exoplayer2.BasePlayer).getPlaybackParameters().pitch))
        speedSubject.onNext(speed)
    }

}
