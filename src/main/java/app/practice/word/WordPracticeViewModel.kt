package app.practice.word

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import evdevel.AiMainItemCellHolder as ResultDispatcher
import ui.base.BaseViewModel

/**
 * 常规听词模式的[ViewModel]
 *
 */
class WordPracticeViewModel : BaseViewModel() {
    /** 刷新[RecyclerView]时用的UUID */
    @JvmField
    val uuid: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 输入框的文本状态变化 */
    @JvmField
    val inputText: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 输入框的焦点状态改变 */
    @JvmField
    val inputFocus: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 点击事件触发 */
    @JvmField
    val clickEvent: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 有道音频播放状态改变 */
    @JvmField
    val youdaoPlayState: io.reactivex.rxjava3.subjects.BehaviorSubject<PlayState> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    /*** 有道音频播放完成，跟读按钮是否处于活动状态 */
    @JvmField
    val isFollowEnable: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 跟读发音播放状态改变 */
    @JvmField
    val followPlayState: io.reactivex.rxjava3.subjects.BehaviorSubject<PlayState> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    /*** 跟读发音播放完成，答案是否处于活动状态 */
    @JvmField
    val isAnswerEnable: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 试题作答的结果 */
    @JvmField
    val wordStatus: io.reactivex.rxjava3.subjects.BehaviorSubject<WordStatus> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(WordStatus.unControl)
    /*** 常规听词练习的数据模型 */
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
    /** The tracks listenEvent compares player events with, and whether each one plays now. */
    @JvmField val playState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    @JvmField val isPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val recordState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    @JvmField val isRecording = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** The word's status as the dialog shows it (same subject as wordStatus). */
    val status get() = wordStatus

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
     * model. The subscription is kept in compositeDisposable so that it ends when the view model
     * is disposed.
     */
    fun listenEvent() {
        compositeDisposable.add(ZenraRoPlayerManager.stateSubject.subscribe(
            ResultDispatcher(this, 24)
        ))
    }
}
