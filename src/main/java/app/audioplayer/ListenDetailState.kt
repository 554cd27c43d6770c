/*
 * Keeps the listening detail screen's state as app-wide subjects that screens read and write
 * directly, and each subject replays its latest value to new subscribers. startProgressTimer runs
 * a one-second clock. It advances progressSubject by the playback speed while
 * AudioPlayerManager.player is playing and something observes eventSubject, and it signals the end
 * of the audio on eventSubject. navigateToIntensive opens the intensive activity with subjectId,
 * subjectIdForLog, questionType and customQuestionSubType, so those fields must be set before it
 * is called.
 */
package app.audioplayer

import android.content.Intent
import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Global static states
 */
object ListenDetailState {
    var subjectId: Long = 0
    var subjectIdForLog: String = ""
    @JvmField var questionType: PracticePaperQuestionType = PracticePaperQuestionType.paper
    var customQuestionSubType: Int = -1
    @JvmField var isLoaded=false

    /**
     * This is the only handle for the timers that startProgressTimer creates. Once it is disposed
     * rather than cleared, RxJava disposes any later add at once, so no new timer would run.
     */
    @JvmField val disposables=CompositeDisposable()
    /**
     * 标题
     */
    @JvmField val titleSubject = BehaviorSubject.createDefault("")

    /**
     * It is a var, so assigning a new subject leaves existing subscribers on the old one.
     */
    @JvmField var detailSubject = BehaviorSubject.createDefault<BaseBean>(ListenDetailBean().setNull())

    @JvmField val contentSubject = BehaviorSubject.createDefault<String>("")

    val loadingSubject = BehaviorSubject.createDefault(false)

    val durationSubject = BehaviorSubject.createDefault(0L)

    @JvmField val progressSubject = BehaviorSubject.createDefault(0L)
    val visibleSubject = BehaviorSubject.createDefault(true)

    @JvmField val speedSubject= BehaviorSubject.createDefault(1.0f)

    val totalTimeText = BehaviorSubject.createDefault<String>("00:00:00")
    @JvmField val pageIndexSubject = BehaviorSubject.createDefault(0)
    val progressTimeText = BehaviorSubject.createDefault<String>("00:00")

    val isCollectedSubject = BehaviorSubject.createDefault(false)

    /** Whether the paper has an intensive-listening mode (read by elrania.CallbackDispatcher kind 26). */
    val isHasIntensive = BehaviorSubject.createDefault(false)

    @JvmField val isSubmittedSubject = BehaviorSubject.createDefault<Boolean>(false)

    @JvmField val isEnabledSubject = BehaviorSubject.createDefault<Boolean>(true)

    @JvmField val answerSubject = BehaviorSubject.createDefault<String>("")

    @JvmField val highlightTextSubject = BehaviorSubject.createDefault<SpannableStringBuilder>(
        SpannableStringBuilder())

    /**
     * A PublishSubject keeps no value. The timer skips every tick while this has no observers, so
     * progress only advances while something listens for the end event.
     */
    val eventSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    val customQuestionSubTypeSubject= BehaviorSubject.createDefault<Int>(-1)

    /** Player and record state the listening detail screen resets when it finishes. */
    val totalTimeTextSubject get() = totalTimeText
    /**
     * Like the alias above, this getter returns progressTimeText itself, so the timer's text
     * updates reach subscribers of either name.
     */
    val currentTimeTextSubject get() = progressTimeText
    val audioUrlSubject = BehaviorSubject.createDefault("")
    val isPlayingSubject = BehaviorSubject.createDefault(false)
    val currentPositionSubject = BehaviorSubject.createDefault(0L)
    val isFirstPlaySubject = BehaviorSubject.createDefault(true)
    val isSeekingSubject = BehaviorSubject.createDefault(false)
    val recordIdSubject = BehaviorSubject.createDefault("")

    /**
     * Each call adds another independent timer to disposables. Progress is counted from ticks
     * rather than read from the player, so a seek shows up only if progressSubject is set from
     * outside.
     */
    fun startProgressTimer() {
        val timer = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                if(!eventSubject.hasObservers()) {
                    return@subscribe
                }
                if (!(AudioPlayerManager.player as com.google.android.exoplayer2.BasePlayer).isPlaying) {
                    return@subscribe
                }
                val value = progressSubject.value
                if (value == null) {
                    progressSubject.onNext(0)
                    progressTimeText.onNext("00:00")
                } else {
                    // Advances by 1000 ms scaled by the playback speed per tick instead of reading the player position.
                    val progress = value.plus((1000 * (speedSubject.value ?: 1.0f)).toLong()) //1秒 × 倍速
                    val duration1 = durationSubject.value
                    // durationSubject starts at 0, so unless it is set first the first tick
                    // overshoots: 0 + 1000 > 0, so progress resets to 0 and the end event fires.
                    if (progress <= duration1!!) {
                        progressSubject.onNext(progress)
                        // Minutes are not wrapped at 60, so 3725000 ms shows as 62:05. At speed
                        // 1.5, a value of 5000 becomes 6500, which shows as 00:06.
                        progressTimeText.onNext(
                            String.format(Locale.ROOT, "%02d:%02d", progress / 60000, progress / 1000 % 60)
                        )
                    } else {
                        progressSubject.onNext(0)
                        progressTimeText.onNext("00:00")
                        //发送播放结束消息
                        eventSubject.onNext(Unit)
                    }
                }
            }
        disposables.add(timer)
    }

    fun navigateToIntensive() {
        // FLAG_ACTIVITY_CLEAR_TOP together with SINGLE_TOP reuses a running instance of the target
        // activity and closes anything above it, instead of stacking a second copy.
        ARouter.getInstance().build("/app/ListenDetailIntensiveActivity")
            .withLong("subjectId", subjectId)
            .withString("subjectIdForLog", subjectIdForLog)
            .withSerializable("type", questionType)
            .withInt("customQuestionSubType", customQuestionSubType)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }


}
