package account

import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.Utils
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Audio focus for the players. requestAudioFocus asks for lasting music focus with
 * AudioFocusListener, which reports every change other than a gain as a loss on
 * audioFocusSubject (players pause on it).
 */
object AudioFocusManager {

    enum class FocusState {
        Gain,
        Transient,
        TransientCanDuck,
        Loss
    }

    /** A focus loss; posted on the main thread by AudioFocusListener. */
    @JvmField
    val audioFocusSubject: PublishSubject<Unit> = PublishSubject.create()

    /** true when focus is lost. No sender here: AudioFocusListener reports on audioFocusSubject only. */
    @JvmField
    val audioLoss: PublishSubject<Boolean> = PublishSubject.create()

    /** The kind of focus change. No sender here: AudioFocusListener reports on audioFocusSubject only. */
    @JvmField
    val audioLossSubject: PublishSubject<FocusState> = PublishSubject.create()

    @JvmStatic
    fun requestAudioFocus() {
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(AudioFocusListener.INSTANCE, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }
}
