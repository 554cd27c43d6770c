package app.practice.word

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import app.rx.consumers.ConsumerDispatcher
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import ui.base.BaseViewModel

/**
 * 常规口语练习界面的[ViewModel]
 *
 */
class OralPracticeViewModel : BaseViewModel() {
    /** 刷新[RecyclerView]时用的UUID */
    @JvmField
    val uuid: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 点击事件触发 */
    @JvmField
    val clickEvent: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 跟读语音文件地址 */
    @JvmField
    val followAudioPath: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 跟读语音保存文件地址 */
    @JvmField
    val followAudioSavePath: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 试题发音播放状态改变 */
    @JvmField
    val questionPlayState: io.reactivex.rxjava3.subjects.BehaviorSubject<PlayState> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    /*** 试题发音播放完成，跟读按钮是否处于活动状态 */
    @JvmField
    val isFollowEnable: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 跟读发音播放状态改变 */
    @JvmField
    val followPlayState: io.reactivex.rxjava3.subjects.BehaviorSubject<PlayState> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    /*** 跟读发音播放完成，答案是否处于活动状态 */
    @JvmField
    val isAnswerEnable: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 答案是否处于活动状态 */
    @JvmField
    val isAnswerActive: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 常规口语练习的数据模型 */
    @JvmField
    var wordsInfo = WordsInfoBean()

    /** Word card fields, filled by the word dialog from its WordsInfoBean. */
    @JvmField val wordText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val ukPhonetic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val usPhonetic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val explains = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val ukPronunciation = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    @JvmField val usPronunciation = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    @JvmField val ukPronunciationIsPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val usPronunciationIsPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** Whether the word is in the user's new-word list. */
    @JvmField val isAddedToUnControl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val isReady get() = isAddedToUnControl
    /** The question audio and the follow-reading recording under the names ConsumerDispatcher 12 reads. */
    @JvmField val playState = questionPlayState
    @JvmField val recordState = followPlayState
    /** Whether the shared player plays the question audio / the follow-reading recording (ConsumerDispatcher 12). */
    @JvmField val isPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val isRecording = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * A pronunciation counts as playing while the shared player plays its url for its source
     * (the sourceUnique keeps the UK and US tracks apart when both urls are equal).
     */
    fun observePlayerState() {
        compositeDisposable.add(ZenraRoPlayerManager.stateSubject.subscribe { state ->
            val uk = ukPronunciation.value!!
            val us = usPronunciation.value!!
            ukPronunciationIsPlaying.onNext(state.isPlaying && state.url == uk.url && state.sourceUnique == uk.sourceUnique)
            usPronunciationIsPlaying.onNext(state.isPlaying && state.url == us.url && state.sourceUnique == us.sourceUnique)
        })
    }

    /**
     * Player state updates from the shared ZenraRoPlayerManager are routed back to this view
     * model. The subscription is kept in compositeDisposable so it is disposed together with the
     * view model instead of outliving it.
     */
    fun listenEvent() {
        compositeDisposable.add(ZenraRoPlayerManager.stateSubject.subscribe(
            ConsumerDispatcher(this, 12)
        ))
    }
}
