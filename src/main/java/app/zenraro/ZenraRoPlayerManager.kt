/*
 * Wraps one shared ExoPlayer in a singleton and publishes its playback status as a mutable state
 * object through Rx subjects. Callers use play to load a new source, reload a finished one or
 * toggle pause, and use stop or reset to clear the state. Player listener callbacks change that
 * same state instance and push it through stateSubject. An ended playback also pushes its URL to
 * finishedUrlSubject.
 */
package app.zenraro

import android.os.Build
import android.util.Base64
import android.util.Log
import logging.LogHelper
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import crypto.CryptoUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.pelneto.yasibro.utils.LogUtils
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.selection.VideoProxyHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.util.concurrent.TimeUnit

object ZenraRoPlayerManager {
    val player: ExoPlayer = ExoPlayer.Builder(AppApplication.instance!!).build().apply {

        // On Samsung devices, stops limiting the audio channel count to what the device reports;
        // if the track selector is not a DefaultTrackSelector, the cast throws and the default
        // parameters stay.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            try {
                val dts = trackSelector as DefaultTrackSelector
                val builder = dts.parameters.buildUpon()
                builder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                dts.setParameters(builder.build())
            } catch (e: Exception) {
                // swallow
            }
        }
        addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                LogHelper.log("onPlaybackStateChanged: playbackState = ", playbackState, "ZenraRoPlayerManager")
                // Ended playback zeroes progress and duration and marks the state finished, so the
                // next play call with the same URL reloads it instead of toggling.
                if (playbackState == Player.STATE_ENDED) {
                    state.isPlaying = false
                    state.progress = 0L
                    state.duration = 0L
                    state.isFinish = true

                    stateSubject.onNext(state)
                    finishedUrlSubject.onNext(state.url)

                } else {
                    state.isPlaying = false
                    if (playbackState != Player.STATE_IDLE) state.isFinish = false
                    stateSubject.onNext(state)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.showShort("播放失败：${error.message}")

                state.isPlaying = false
                state.progress = 0L
                state.duration = 0L
                state.isFinish = true

                stateSubject.onNext(state)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("ZenraRoPlayerManager", "onIsPlayingChanged: isPlaying = $isPlaying")

                // Disposing first keeps at most one interval ticker alive across repeated
                // callbacks.
                progressDisposable?.dispose()
                progressDisposable = null

                if (isPlaying) {
                    state.isPlaying = true
                    state.isFinish = false
                    stateSubject.onNext(state)

                    progressDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                        }

                } else {
                    // Mirrors onPlaybackStateChanged, so a false isPlaying does not clear isFinish
                    // after playback has ended.
                    if (player.playbackState == Player.STATE_ENDED) {
                        state.isPlaying = false
                        state.progress = 0L
                        state.duration = 0L
                        state.isFinish = true
                        stateSubject.onNext(state)
                    } else {
                        state.isPlaying = false
                        if (player.playbackState != Player.STATE_IDLE) state.isFinish = false
                        stateSubject.onNext(state)
                    }
                }
            }
        })
    }

    var progressDisposable: Disposable? = null
    var state: ZenraRoPlayerManagerPlayState = ZenraRoPlayerManagerPlayState()

    /**
     * Emits the same mutable state instance each time and replays the latest one to new
     * subscribers.
     */
    val stateSubject: BehaviorSubject<ZenraRoPlayerManagerPlayState> =
        BehaviorSubject.createDefault(state)

    /**
     * Publishes the raw URL of each playback that reaches STATE_ENDED, and only to current
     * subscribers.
     */
    val finishedUrlSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    // The names other callers use for the two subjects above
    val playStateSubject get() = stateSubject
    val playFinishedUrlSubject get() = finishedUrlSubject
    /**
     * Emits the raw, not yet decrypted URL whenever play loads a source.
     */
    val playedUrlSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    /**
     * Returns true when it takes a loading branch and false when it only toggles. A different url
     * or sourceUnique replaces state and loads the new source. The same values after playback
     * finished reload newState.url but keep the old state object. The same values mid-playback
     * pause the player if it is playing and resume it otherwise.
     */
    fun play(newState: ZenraRoPlayerManagerPlayState): Boolean {
        if (state.url != newState.url || state.sourceUnique != newState.sourceUnique) {
            state = newState
            stateSubject.onNext(state)

            newState.url?.let { playUrl ->
                playUrl.decryptRecord().let {
                    player.setMediaSource(VideoProxyHelper.createMediaSource(it, false))
                    player.prepare()
                    player.playWhenReady = true
                }
                playedUrlSubject.onNext(playUrl)
            }

            return true
        }

        if (state.isFinish) {
            newState.url?.let { playUrl ->
                playUrl.decryptRecord().let {
                    player.setMediaSource(VideoProxyHelper.createMediaSource(it, false))
                    player.prepare()
                    player.playWhenReady = true
                }
                playedUrlSubject.onNext(playUrl)
            }

            return true
        }

        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }

        return false
    }

    fun stop() = reset()

    @JvmStatic
    fun reset() {
        player.pause()
        player.stop()

        // A fresh state has a null url and isFinish set to true, so the next play call returns
        // true rather than toggling.
        state = ZenraRoPlayerManagerPlayState()
        stateSubject.onNext(state)
    }

    // Encrypted record URLs are RSA-decrypted; http/file/blank values are used as they are.
    private fun String.decryptRecord(): String {
        if (startsWith("http") || startsWith("file") || isBlank()) {
            return this
        }
        // Base64-decodes the input and the key, RSA-decrypts the input and reads the bytes as
        // UTF-8. Any exception returns the input unchanged, so a string that cannot be decoded
        // reaches the media source as it is.
        val result = try {
            val decryptData = CryptoUtils.rsaCrypt(
                Base64.decode(this, Base64.NO_WRAP),
                Base64.decode("YOUR_RSA_PRIVATE_KEY_BASE64", Base64.NO_WRAP),
                2048,
                "RSA/ECB/PKCS1Padding",
                false
            )
            String(decryptData, Charsets.UTF_8)
        } catch (e: Exception) {
            this
        }
        LogUtils.log("decryptRecord: result=", result, "HCPEncryptUtils")
        return result
    }
}
