package app.audioplayer

import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import gg.f1_2
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.RxTransformers

/**
 * 精听详情页面视图模型
 * 用于管理精听播放的状态、控制逻辑和数据交互
 */
object ListenDetailIntensiveActivityModel {
    // 订阅容器
    val disposables: mn.a_2 = mn.a_2()

    // 当前详情bean
    val detailSubject: jo.a_2<ListenDetailBean> =
        jo.a_2.b(ListenDetailBean().setNull() as ListenDetailBean)

    // 播放列表项目
    val listItemsSubject: jo.a_2<ArrayList<ListenDetailItemBean>> = jo.a_2(ArrayList())

    // 是否是第一项
    val isFirstItemSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 是否是最后一项
    val isLastItemSubject: jo.a_2<Boolean> = jo.a_2.b(true)

    // 循环模式
    val repeatModeSubject: jo.a_2<Int> = jo.a_2.b(1)

    // 播放速度
    val playbackSpeedSubject: jo.a_2<Float> = jo.a_2.b(1.0f)

    // 定时模式
    val timingModeSubject: jo.a_2<Int> = jo.a_2.b(0)

    // 顺序/随机模式
    val orderModeSubject: jo.a_2<Int> = jo.a_2.b(0)

    // 是否播放所有
    var isPlayAll: jo.a_2<Boolean> = jo.a_2.b(true)

    // 当前播放项
    var currentItemSubject: jo.a_2<ListenDetailItemBean> = jo.a_2(ListenDetailItemBean())

    // 当前单词分割
    var currentWordSplitsSubject: jo.a_2<ArrayList<WordSplitBean>> = jo.a_2(ArrayList())

    // 是否播放结束
    val isFinishedSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 创建后未被保存的主题
    init {
        jo.a_2.b(false)
    }

    // 是否暂停
    val isPausedSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 当前位置
    val positionSubject: jo.a_2<Long> = jo.a_2.b(0L)

    // 总时长
    val durationSubject: jo.a_2<Long> = jo.a_2.b(0L)

    // 是否加载中
    val isLoadingSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 标题
    val titleSubject: jo.a_2<String> = jo.a_2("")

    // 是否写模式
    val isWriteMode: jo.a_2<Boolean> = jo.a_2.b(false)

    // 是否回答正确
    val isCorrectSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 是否单词模式
    val isWordModeSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 是否展开
    val isExpandedSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    // 事件
    val eventSubject: jo.b_2<Int> = jo.b_2()

    // 自定义精听题目
    var customIntensiveQuestion: PaperQuestionInfoBean? = null

    // 自定义精听位置
    var customIntensivePosition: Int? = null

    // 听写模式
    var dictationMode: Int = 0

    // 选中索引
    var selectedIndex: Int = 0

    // 播放订阅
    var playSubscription: mn.b_2? = null

    // 最大循环次数
    val maxRepeatSubject: jo.a_2<Int> = jo.a_2.b(3)

    // 是否自动播放
    val isAutoPlaySubject: jo.a_2<Boolean> = jo.a_2.b(true)

    // 是否折叠
    val isCollapsedSubject: jo.a_2<Boolean> = jo.a_2.b(false)
    
    /**
     * 切换暂停状态
     */
    fun togglePaused() {
        // The `!!` relies on isPausedSubject being seeded with false when it is declared.
        isPausedSubject.onNext(!isPausedSubject.c()!!)
    }
    
    /**
     * 切换自动播放模式
     */
    fun toggleAutoPlayMode() {
        // Toggling is refused only while write mode is on and the answer is not yet marked
        // correct. If either subject holds no value, the toggle goes through.
        if (isWriteMode.c() == true && isCorrectSubject.c() == false) {
            return
        }
        // This flips the player's isPlayAll, not this object's isPlayAll, which is the one
        // cycleRepeatMode and cycleTimingMode check.
        ListenIntensivePlayer.isPlayAll.onNext(!ListenIntensivePlayer.isPlayAll.c()!!)
    }
    
    /**
     * 切换循环模式
     */
    fun cycleRepeatMode() {
        // Repeat count cycles only when this object's isPlayAll is false. The cycle is 1 → 3 → 5 →
        // Int.MAX_VALUE → 1. Any other value, including none, is left unchanged.
        if (isPlayAll.c()) return
        val current: Int? = ListenIntensivePlayer.repeatModeSubject.c()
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
        // Timing cycles 0 → 2 → 5 → 0. Any other stored value, such as 1, stays as it is.
        if (isPlayAll.c()) return
        val current: Int? = ListenIntensivePlayer.timingModeSubject.c()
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
        // Only the first argument changes. For example, speed 1.5f is paired with the current
        // value of b.
        val currentParams: f1_2 = ListenIntensivePlayer.exoPlayer.d()
        ListenIntensivePlayer.exoPlayer.b(f1_2(speed, currentParams.b))
        ListenIntensivePlayer.speedSubject.onNext(speed)
    }
    
    /**
     * 暂停播放
     */
    fun pausePlayback() {
        if (ListenIntensivePlayer.exoPlayer.isPlaying()) {
            ListenIntensivePlayer.exoPlayer.y(false)
        }
    }
    
    /**
     * 切换播放/暂停
     */
    fun togglePlayback() {
        if (ListenIntensivePlayer.exoPlayer.isPlaying()) {
            ListenIntensivePlayer.exoPlayer.y(false)
        } else {
            ListenIntensivePlayer.exoPlayer.y(true)
        }
    }
    
    /**
     * 播放上一个
     */
    fun playPrevious() {
        val isFirstItem: Boolean? = isFirstItemSubject.c()
        if (isFirstItem == false) {
            ToastUtils.b("已经是第一句了")
        }
        
        // The count reset and item subscription disposal happen even at index 0, where no earlier
        // item is played.
        ListenIntensivePlayer.currentPlayCount = 1
        ListenIntensivePlayer.itemSubscription?.dispose()
        val currentIndex: Int = ListenIntensivePlayer.currentCellPlayPosition.c()
        if (currentIndex > 0) {
            ListenIntensivePlayer.playItem(currentIndex - 1)
        }
    }
    
    /**
     * 播放下一个
     */
    fun playNext() {
        val isLastItem: Boolean? = isLastItemSubject.c()
        if (isLastItem == false) {
            ToastUtils.b("已经是最后一句了")
        }
        // playNextItem decides what happens past the last sentence: restart, a random question or
        // the next question.
        ListenIntensivePlayer.playNextItem()
    }
    
    /**
     * 重置单词分割
     */
    fun resetWordSplits() {
        // The same list instance is mutated and re-emitted, so subscribers get the identical list
        // with every word's isShow and isChooseError cleared.
        val current: ArrayList<WordSplitBean> = currentWordSplitsSubject.c()
        for (word in current) {
            word.isShow = false
            word.isChooseError = false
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
        val disposable: mn.b_2 = RxTransformers.schedulersUnPack(
            RetrofitClient.api.listenDetail(type.value, paperId),
            "RetrofitClient.api.liste\u2026edulersUnPackTransform())"
        ).subscribe(
            ListenDetailResultConsumer(paperId, type, subjectIdForLog, mode),
            ExceptionConsumer()
        )
        // Kept in disposables so that playNextItem's disposables.d() runs before the next question
        // is requested.
        disposables.b(disposable)
    }
}
