/*
 * Holds the shared state of the intensive-listening screen in one singleton of RxJava
 * BehaviorSubjects, so every subscriber gets the latest value at once and changes are pushed with
 * onNext. Several properties are aliases that return the same subject under another name, so a
 * write through one name is seen through all of them. The control methods mostly act on
 * ListenIntensivePlayer: they flip or cycle its subjects, change the ExoPlayer's play-when-ready
 * flag or speed, and move between items. loadListenDetail fetches a paper's detail over Retrofit
 * and hands the result to ListenIntensiveSetupConsumer. The subscription is kept in disposables,
 * so a caller can clear it before the next load starts.
 */
package app.audioplayer

import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import com.google.android.exoplayer2.PlaybackParameters
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.RxTransformers

/**
 * 精听详情页面视图模型
 * 用于管理精听播放的状态、控制逻辑和数据交互
 */
object ListenDetailIntensiveActivityModel {
    // 订阅容器
    @JvmField val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    // 当前详情bean
    @JvmField val detailSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ListenDetailBean> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ListenDetailBean().setNull() as ListenDetailBean)

    // 播放列表项目
    @JvmField val listItemsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ListenDetailItemBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    // 播放列表项目 under the name the dispatchers read
    val audios: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ListenDetailItemBean>> get() = listItemsSubject

    // 当前播放索引 (set from the player's position by ActionDispatcher 17)
    val playIndex: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // 是否是第一项
    val isFirstItemSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 是否是最后一项
    val isLastItemSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // 循环模式
    @JvmField val repeatModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1)

    // 播放速度
    @JvmField val playbackSpeedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Float> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1.0f)

    // 定时模式
    @JvmField val timingModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // 顺序/随机模式
    val orderModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // 是否播放所有
    @JvmField var isPlayAll: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // The bottom operate bar reads these under the *Subject names.
    val isPlayAllSubject get() = isPlayAll

    // 当前播放项
    var currentItemSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ListenDetailItemBean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ListenDetailItemBean())

    // 当前单词分割
    var currentWordSplitsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<WordSplitBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    // The word pages read the current item and its words under these names.
    val detail get() = currentItemSubject
    /**
     * detail, words and wordListSubject are getters, not stored copies: each read returns whatever
     * the var points to now, so reassigning currentItemSubject or currentWordSplitsSubject changes
     * what these names return.
     */
    val words get() = currentWordSplitsSubject
    val wordListSubject get() = currentWordSplitsSubject

    // 是否播放结束
    @JvmField val isFinishedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 创建后未被保存的主题
    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    }

    // 是否暂停
    val isPausedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // The original-text switch (the bottom bar's originalTextView toggles it): the word pages show
    // the original while it is true.
    val isOriginalShow get() = isPausedSubject
    /**
     * Both getters return isPausedSubject itself, so togglePaused and the original-text switch
     * read and write one and the same boolean.
     */
    val originalShowSubject get() = isPausedSubject

    // 当前位置
    @JvmField val positionSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Long> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)

    // 总时长
    @JvmField val durationSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Long> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)

    // 是否加载中
    val isLoadingSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 标题
    val titleSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // 是否写模式
    val isWriteMode: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /**
     * isWriteModeSubject is the same subject as isWriteMode; toggleAutoPlayMode and the player's
     * listening event read this value.
     */
    val isWriteModeSubject get() = isWriteMode

    // 是否回答正确
    val isCorrectSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 是否单词模式
    val isWordModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 是否展开
    val isExpandedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // 事件
    val eventSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    // 自定义精听题目
    var customIntensiveQuestion: PaperQuestionInfoBean? = null

    // 自定义精听位置
    var customIntensivePosition: Int? = null

    // 听写模式
    var dictationMode: Int = 0

    // 选中索引
    var selectedIndex: Int = 0

    // 播放订阅
    var playSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // 最大循环次数
    val maxRepeatSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(3)

    // 是否自动播放
    val isAutoPlaySubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // 是否折叠
    val isCollapsedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    
    /**
     * 切换暂停状态
     */
    fun togglePaused() {
        // Flips the boolean shared with isOriginalShow; the subject always starts with a default,
        // so value is present unless the subject was terminated.
        isPausedSubject.onNext(!isPausedSubject.value!!)
    }
    
    /**
     * 切换自动播放模式
     */
    fun toggleAutoPlayMode() {
        // In write mode the toggle is refused until the answer is marked correct; for example,
        // write mode true and correct false returns with play-all unchanged.
        if (isWriteMode.value == true && isCorrectSubject.value == false) {
            return
        }
        // This flips the player's isPlayAll subject, not the model's own isPlayAll field of the
        // same name.
        ListenIntensivePlayer.isPlayAll.onNext(!ListenIntensivePlayer.isPlayAll.value!!)
    }
    
    /**
     * 切换循环模式
     */
    fun cycleRepeatMode() {
        // The guard reads this model's isPlayAll, while the cycle below writes the player's
        // repeatModeSubject.
        if (isPlayAll.value!!) return
        val current: Int? = ListenIntensivePlayer.repeatModeSubject.value
        // Steps 1 → 3 → 5 → Int.MAX_VALUE → 1; any other value, null included, matches no branch
        // and leaves the mode as it is.
        when (current) {
            1 -> ListenIntensivePlayer.repeatModeSubject.onNext(3)
            3 -> ListenIntensivePlayer.repeatModeSubject.onNext(5)
            5 -> ListenIntensivePlayer.repeatModeSubject.onNext(Int.MAX_VALUE)
            Int.MAX_VALUE -> ListenIntensivePlayer.repeatModeSubject.onNext(1)
        }
    }
    
    /**
     * 切换定时模式
     */
    fun cycleTimingMode() {
        // Like cycleRepeatMode, the guard reads the model's isPlayAll and the change goes to the
        // player's subject.
        if (isPlayAll.value!!) return
        val current: Int? = ListenIntensivePlayer.timingModeSubject.value
        // Cycles 0 → 2 → 5 → 0; a value outside these three is left unchanged.
        when (current) {
            0 -> ListenIntensivePlayer.timingModeSubject.onNext(2)
            2 -> ListenIntensivePlayer.timingModeSubject.onNext(5)
            5 -> ListenIntensivePlayer.timingModeSubject.onNext(0)
        }
    }
    
    /**
     * 设置播放速度
     */
    fun setPlaybackSpeed(speed: Float) {
        // The current parameters are read first so that the pitch is kept and only the speed
        // changes; for example, speed 1.5 with pitch 1.0 gives PlaybackParameters(1.5, 1.0).
        val currentParams: PlaybackParameters = ListenIntensivePlayer.exoPlayer.getPlaybackParameters()
        ListenIntensivePlayer.exoPlayer.setPlaybackParameters(PlaybackParameters(speed, currentParams.pitch))
        // Publishes the speed on the player's speedSubject, which logDetailListeningEvent reports
        // as its multiple field.
        ListenIntensivePlayer.speedSubject.onNext(speed)
    }
    
    /**
     * 暂停播放
     */
    fun pausePlayback() {
        // Play-when-ready is cleared only while playing; the player's onIsPlayingChanged listener
        // then cancels the progress ticker and republishes the state.
        if (ListenIntensivePlayer.exoPlayer.isPlaying()) {
            ListenIntensivePlayer.exoPlayer.setPlayWhenReady(false)
        }
    }
    
    /**
     * 切换播放/暂停
     */
    fun togglePlayback() {
        // The choice rests on isPlaying, not on play-when-ready, so a player that is buffering
        // with play-when-ready already true gets true again.
        if (ListenIntensivePlayer.exoPlayer.isPlaying()) {
            ListenIntensivePlayer.exoPlayer.setPlayWhenReady(false)
        } else {
            ListenIntensivePlayer.exoPlayer.setPlayWhenReady(true)
        }
    }
    
    /**
     * 播放上一个
     */
    fun playPrevious() {
        val isFirstItem: Boolean? = isFirstItemSubject.value
        if (isFirstItem == false) {
            ToastUtils.showShort("已经是第一句了")
        }
        
        // Resets the per-item play count and cancels the item subscription before moving, the same
        // preparation playNextItem does.
        ListenIntensivePlayer.currentPlayCount = 1
        ListenIntensivePlayer.itemSubscription?.dispose()
        // Index 0 has no previous item, so nothing plays there; at index 3, for example, this
        // calls playItem(2), which seeks to that item's start time.
        val currentIndex: Int = ListenIntensivePlayer.currentCellPlayPosition.value!!
        if (currentIndex > 0) {
            ListenIntensivePlayer.playItem(currentIndex - 1)
        }
    }
    
    /**
     * 播放下一个
     */
    fun playNext() {
        val isLastItem: Boolean? = isLastItemSubject.value
        if (isLastItem == false) {
            ToastUtils.showShort("已经是最后一句了")
        }
        // The move, including the end-of-list handling by play mode, is left to
        // ListenIntensivePlayer.playNextItem.
        ListenIntensivePlayer.playNextItem()
    }
    
    /** A new dictation mode starts from clean words (the write page's tabs call it). */
    fun onDictationModeChanged() = resetWordSplits()

    /**
     * 重置单词分割
     */
    fun resetWordSplits() {
        // The word objects are changed in place and then the same list instance is emitted again,
        // so subscribers receive the same reference with isShow and chooseError cleared on every
        // word; an empty list is emitted again unchanged.
        val current: ArrayList<WordSplitBean> = currentWordSplitsSubject.value!!
        for (word in current) {
            word.isShow = false
            word.chooseError = false
        }
        currentWordSplitsSubject.onNext(current)
    }
    
    /**
     * 加载听力详情
     */
    fun loadListenDetail(
        paperId: Long,
        type: PracticePaperQuestionType,
        subjectIdForLog: String,
        mode: Int
    ) {
        // The detail request for the type's value and the paper id goes through
        // RxTransformers.schedulersUnPack together with a label string; success goes to
        // ListenIntensiveSetupConsumer with all four arguments, and errors go to
        // ExceptionConsumer.
        val disposable: io.reactivex.rxjava3.disposables.Disposable = RxTransformers.schedulersUnPack(
            RetrofitClient.api.getListenDetail(type.value, paperId),
            "RetrofitClient.api.liste\u2026edulersUnPackTransform())"
        ).subscribe(
            ListenIntensiveSetupConsumer(paperId, type, subjectIdForLog, mode),
            ExceptionConsumer()
        )
        // Kept in disposables so that playNextItem can clear a previous load before it starts
        // loading the next question.
        disposables.add(disposable)
    }
}
