/*
 * Holds the listening player's screen state as BehaviorSubjects, so each new subscriber gets the
 * latest value at once. updateDetail passes a loaded detail's title and audio to SeekExactPlayer,
 * and observePlayer copies the player's speed and play state back into speed and isPlaying.
 */
package app.practice.listen

import app.audioplayer.SeekExactPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 听力播放绑定的字幕
 */
class AudioPlayerViewModel : BaseViewModel() {
    @JvmField val inputText = BehaviorSubject.createDefault("")
    val isPlaying = BehaviorSubject.createDefault(false)
    val position = BehaviorSubject.createDefault(0L)
    val duration = BehaviorSubject.createDefault(0L)
    val autoPlay = BehaviorSubject.createDefault(true)
    @JvmField val speed = BehaviorSubject.createDefault(1f)

    @JvmField var currentTime = ""
    val timeText = BehaviorSubject.createDefault("00:00:00")

    /** Names the twelve-day detail screen reads. */
    val title = BehaviorSubject.createDefault("")
    /**
     * Both aliases return the same subject objects as position and timeText, so a value pushed
     * under either name reaches subscribers of both.
     */
    val progress get() = position
    val leftTime get() = timeText

    /** Shows the detail's title and plays its audio, starting at once when autoPlay is set. */
    fun updateDetail(content: com.pelneto.yasibro.pri.net.AppApiContentBean<com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean>) {
        val detail = content.data ?: return
        title.onNext(detail.showDetailTitle ?: "")
        // A null audio URL means nothing plays; autoPlay is read at call time and is true by
        // default.
        detail.audioUrl?.let { SeekExactPlayer.play(it, it, autoPlay.value!!) }
    }

    /**
     * - 订阅播放器速度与播放状态，用于 UI 同步
     */
    fun observePlayer() {
        // Each call adds two new subscriptions to compositeDisposable, so calling it twice doubles
        // every update.
        compositeDisposable.add(SeekExactPlayer.speedSubject.subscribe {
            speed.onNext(it)
        })

        compositeDisposable.add(SeekExactPlayer.playStateSubject.subscribe {
            isPlaying.onNext(it.isPlaying)
        })
    }
}
