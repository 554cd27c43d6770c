package app.audioplayer

import account.AudioFocusManager
import android.os.Build
import android.util.Log
import app.ui.selection.VideoProxyHelper
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import gg.d0_2
import gg.d1_2
import gg.g1_2
import gg.p_2
import jo.BehaviorSubject
import kn.b_2
import ln.Observable
import mn.Disposable
import java.util.concurrent.TimeUnit
import xh.DefaultTrackSelector

/**
 * Global static player
 */
object AudioPlayerManager {
    /**
     * Holds the 300 ms progress ticker. It is replaced on every isPlaying change, so at most one
     * ticker runs.
     */
    private var progressSubscription: Disposable? = null

    /**
     * One mutable instance is updated in place and re-emitted, so subscribers get the same object
     * each time. Read its fields on arrival rather than keeping it as a snapshot. It starts
     * finished, with no playable url.
     */
    val playState = PlayState("noting", "nothing", false, 0, 0, true)
    val playStateSubject = BehaviorSubject.createDefault<PlayState>(playState)

    val player: p_2 = p_2.b_2(AppApplication.INSTANCE!!).a().apply {

        BehaviorSubject.createDefault(1.0f)

        // Any exception from this block, including the cast, is swallowed so the player is still
        // built.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            // adjust the track selector parameters on Samsung devices
            try {
                (c() as DefaultTrackSelector).run {
                    val builder = a().a()
                    builder.J = false
                    f(builder.a())
                }
            } catch (t: Exception) {
            }
        }

        // Focus changes drive playback directly: true starts it and false pauses it, whatever the
        // user did before.
        AudioFocusManager.audioFocusSubject.subscribe {
            if (it) {
                (this as gg.e_2).y(true)
            } else {
                (this as gg.e_2).y(false)
            }
        }

        u(object : g1_2.d_2 {

            override fun G(playbackState: Int) {
                Log.i("AudioPlayerManager", "onPlaybackStateChanged: playbackState = $playbackState")
                // States other than 3 and 4 are reported as neither playing nor finished, and
                // duration is left as it was.
                when (playbackState) {
                    3 -> { // ready
                        Log.i(
                            "AudioPlayerManager",
                            "onPlaybackStateChanged STATE_READY: duration = ${(this@AudioPlayerManager.player as d0_2).duration}"
                        )
                        playState.apply {
                            isPlaying = false
                            duration = (this@AudioPlayerManager.player as d0_2).duration //总时间放在这里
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
                        // Reloads the same url and leaves it paused, so the next start plays from
                        // the beginning while isFinish stays true.
                        if ((this@AudioPlayerManager.player as d0_2).C() == 4) {
                            //回到初始位置
                            (this@AudioPlayerManager.player as d0_2).s(
                                VideoProxyHelper.createMediaSource(
                                    playState.url,
                                    false
                                )
                            )
                            (this@AudioPlayerManager.player as d0_2).a()
                            (this@AudioPlayerManager.player as gg.e_2).y(false)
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

            override fun o0(isPlaying: Boolean) {
                Log.i("AudioPlayerManager", "onIsPlayingChanged: isPlaying = $isPlaying")
                // The old ticker is stopped first, so pausing halts progress updates and a
                // repeated true never leaves two tickers running.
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
                        .observeOn(b_2.a())
                        .subscribe {
                            // Pauses once the last recorded position is within 300 ms of the end.
                            // Example: duration 10000 and progress 9800 give 10100, which is not
                            // below 10000, so playback pauses.
                            val progress = playState.progress + 300
                            val currentTime = (this@AudioPlayerManager.player as d0_2).currentPosition
                            if (progress < playState.duration) {
                                playState.progress = currentTime
                                playStateSubject.onNext(playState)
                            } else {
                                (this@AudioPlayerManager.player as gg.e_2).y(false)
                            }
                        }
                } else {
                    // Stopping in state 4 is reported as finished; any other stop is a pause.
                    if ((this@AudioPlayerManager.player as d0_2).C() == 4) {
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

            override fun R(error: d1_2) {
                ToastUtils.b("播放失败：${error.message}")
                // An error resets progress and duration to 0 and marks the item finished, but url
                // keeps its old value.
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
