package app.audioplayer

import account.AudioFocusManager
import android.util.Log
import app.ui.selection.VideoProxyHelper
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import gg.d0_2
import gg.d1_2
import gg.f1_2
import gg.g1_2
import gg.p_2
import jo.BehaviorSubject
import kn.b_2
import ln.Observable
import mn.Disposable
import java.util.concurrent.TimeUnit

/**
 * Global static player
 */
object SeekExactPlayer {
    /**
     * Progress ticker, disposed and recreated on every isPlaying change, so only one runs at a
     * time.
     */
    private var progressSubscription: Disposable? = null

    val playState = PlayState("noting", "nothing", false, 0, 0, true)
    val playStateSubject = BehaviorSubject.createDefault<PlayState>(playState)

    /**
     * Last speed passed to setSpeed; starts at 1.0 and is not applied to seekPlayer.
     */
    val speedSubject: BehaviorSubject<Float> = BehaviorSubject.createDefault(1.0f)
    val player: p_2 = p_2.b_2(AppApplication.INSTANCE!!).a().apply {

        AudioFocusManager.audioFocusSubject.subscribe {
            if (it) {
                (this as gg.e_2).y(true)
            } else {
                (this as gg.e_2).y(false)
            }
        }
        u(object : g1_2.d_2 {

            override fun G(playbackState: Int) {
                Log.i("AudioPlayerSeekExact", "onPlaybackStateChanged: playbackState = $playbackState")
                when (playbackState) {
                    3 -> { // ready
                        Log.i(
                            "AudioPlayerSeekExact",
                            "onPlaybackStateChanged STATE_READY: duration = ${(this@SeekExactPlayer.player as d0_2).duration}"
                        )
                        playState.apply {
                            isPlaying = false
                            // seekPlayer is loaded with the same url in play, so its duration
                            // describes the same audio when this one lacks it.
                            if ((this@SeekExactPlayer.player as d0_2).duration == -9223372036854775807L) {
                                //时长未知时，取seekPlayer的总时间
                                duration = (seekPlayer as d0_2).duration
                            } else {
                                duration = (this@SeekExactPlayer.player as d0_2).duration //总时间放在这里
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
                        if ((this@SeekExactPlayer.player as d0_2).C() == 4) {
                            //回到初始位置
                            (this@SeekExactPlayer.player as d0_2).s(
                                VideoProxyHelper.createMediaSource(
                                    playState.url,
                                    false
                                )
                            )
                            (this@SeekExactPlayer.player as d0_2).a()
                            (this@SeekExactPlayer.player as gg.e_2).y(false)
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
                    // Progress comes from seekPlayer's position, not player's. There is no
                    // end-of-track check here, so the ticker runs until isPlaying turns false.
                    progressSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                        .observeOn(b_2.a())
                        .subscribe {
                            val time = (seekPlayer as d0_2).currentPosition  //确保进度确切
                            playState.progress = time
                            playStateSubject.onNext(playState)
                        }
                } else {
                    if ((this@SeekExactPlayer.player as d0_2).C() == 4) {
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
     * Declared after player, so it is still unset while player's apply block runs. The listeners
     * above read it only inside callbacks, which fire after initialization.
     */
    val seekPlayer: p_2 = p_2.b_2(AppApplication.INSTANCE!!).a()


    /**
     * Pauses, stops, and sets url and sourceUnique to "nothing". Any later play call with a real
     * url is then treated as a new item.
     */
    fun reset() {
        (player as gg.e_2).y(false)
        (player as d0_2).stop()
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


    fun togglePlayPause() {
        if ((player as gg.e_2).isPlaying) {
            (player as gg.e_2).y(false)
        } else {
            (player as gg.e_2).y(true)
        }
    }

    fun play(url: String, sourceUnique: String, autoPlay: Boolean) {
        // Reload when url or sourceUnique differs, or when player is in state 4. A finished item
        // is reloaded even when it is the same one.
        if (url != playState.url || sourceUnique != playState.sourceUnique || (player as d0_2).C() == 4) {
            //有可能相同的音频资源，重复显示
            // 一样的不更新，但是对于播完的还是要更新
            playState.apply {
                // The first emission clears the old item as finished with zero progress, so
                // observers reset before the new url arrives.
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
                // Reported as playing before anything is loaded; the real duration arrives later
                // with state 3.
                isPlaying = true
                isFinish = false
            }.let {
                playStateSubject.onNext(it)
            }
            (player as d0_2).s(
                VideoProxyHelper.createMediaSource(
                    playState.url,
                    true
                )
            )
            (player as d0_2).a()
            (seekPlayer as d0_2).s(
                VideoProxyHelper.createMediaSource(
                    playState.url,
                    false
                )
            )
            (seekPlayer as d0_2).a()

            // Only player is ever started in this object. seekPlayer is prepared with the same url
            // but stays idle, read only for position and duration.
            if (autoPlay){
                (player as gg.e_2).y(true)  //主要播放者
            }
        } else {
            // Same item, not reloaded: the call acts as a toggle, so calling play twice with the
            // same arguments pauses it.
            if ((player as d0_2).C() != 4) {
                if ((player as gg.e_2).isPlaying) {
                    (player as gg.e_2).y(false)
                } else {
                    (player as gg.e_2).y(true)
                }
            }
        }
    }

    /**
     * Replaces only the speed and carries over the other value of the current parameters. Only
     * player is changed.
     */
    fun setSpeed(speed: Float) {
        (player as gg.e_2).b(f1_2(speed, (player as gg.e_2).d().b))
        speedSubject.onNext(speed)
    }

}
