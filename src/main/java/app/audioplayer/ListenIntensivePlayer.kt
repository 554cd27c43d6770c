package app.audioplayer

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import account.AudioFocusManager
import account.UserSession
import app.config.SystemPrefs
import app.handler.ActionConsumer
import app.subscribers.EventDispatchConsumer
import bi.s_2
import gg.d1_2
import gg.f1_2
import gg.g1_2
import gg.p_2
import gg.q0_2
import gg.s0_2
import gg.u1_2
import gg.v1_2
import nh.c_2
import org.json.JSONObject
import app.callbacks.Router
import xh.l_2
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * 精听播放器
 * 用于播放和管理精听内容
 */
object ListenIntensivePlayer {
    /**
     * Both instances are built in init from the same application instance. Only exoPlayer gets the
     * listener registered below.
     */
    val exoPlayer: p_2
    val previewPlayer: p_2

    // 播放状态
    var playbackState: PlayState2 =
        PlayState2("noting", "nothing", false, 0, 0, true)
    /**
     * Handlers mutate playbackState in place and emit it again, so successive emissions carry the
     * same object until stopPlayback replaces it.
     */
    val playbackStateSubject: jo.a_2<PlayState2> = jo.a_2.b(playbackState)

    // 当前详情bean
    var currentDetailBean: ListenDetailBean? = null

    // 循环模式
    val repeatModeSubject: jo.a_2<Int> = jo.a_2.b(1)

    // 播放速度
    val speedSubject: jo.a_2<Float> = jo.a_2.b(1.0f)

    // 定时模式
    val timingModeSubject: jo.a_2<Int> = jo.a_2.b(0)

    // 播放列表
    var listenDetailItemBeans: ArrayList<ListenDetailItemBean> = ArrayList()

    // 是否自动播放所有
    val isPlayAll: jo.a_2<Boolean> = jo.a_2.b(true)

    // 当前位置
    val currentCellPlayPosition: jo.a_2<Int> = jo.a_2.b(0)

    // 播放订阅
    var progressSubscription: mn.b_2? = null

    // 项目订阅
    var itemSubscription: mn.b_2? = null

    // 订阅
    var seekSubscription: mn.b_2? = null

    // 当前播放次数
    var currentPlayCount: Int = 1

    // 详情时长
    var detailDuration: Int = 0

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // 记录详情听力埋点
        logDetailListeningEvent()
        
        // 重置详情时长
        detailDuration = 0
        
        // The event has already been logged above with the accumulated detailDuration. Reversing
        // these steps would log 0.
        seekSubscription?.dispose()
        exoPlayer.y(false)
        exoPlayer.stop()
        // With the position back at 0, a later playItem(0) takes the same-item branch, which seeks
        // only if the position is at or past endTime.
        currentCellPlayPosition.onNext(0)

        // A fresh instance replaces the shared one. Listener callbacks then mutate this new
        // object.
        playbackState =
            PlayState2("noting", "nothing", false, 0, 0, true)
        playbackStateSubject.onNext(playbackState)
        currentPlayCount = 1
        progressSubscription?.dispose()
        itemSubscription?.dispose()
    }

    /**
     * 记录详情听力埋点
     */
    fun logDetailListeningEvent() {
        // Nothing is logged while no detail bean is set.
        val bean = currentDetailBean ?: return
        
        // 获取试卷名称
        val subjectName = bean.getShowDetailTitle()
        
        // 获取播放模式
        val playModeName = when (SystemPrefs.getIntensivePlayMode()) {
            // Stored play modes 0 to 2 map to labels. Any other value logs an empty string.
            0 -> "单篇循环"
            1 -> "随机播放"
            2 -> "顺序播放"
            else -> ""
        }
        
        // 获取定时模式
        val timeModeName = when (SystemPrefs.getIntensiveTimeMode()) {
            // Stored time modes 0 to 3 map to labels. Any other value logs an empty string.
            0 -> "关闭"
            1 -> "15min"
            2 -> "30min"
            3 -> "45min"
            else -> ""
        }
        
        // 获取播放类型
        val playType = if (isPlayAll.c()) "连播" else "单句"
        
        // 获取详情时长
        val detailDuration = detailDuration
        
        // 获取听写类型
        val dictationType = if (ListenDetailIntensiveActivityModel.isWriteMode.c()) {
            // The dictation label is filled only in write mode. Otherwise it is empty.
            when (ListenDetailIntensiveActivityModel.dictationMode) {
                0 -> "显词"
                1 -> "选词"
                2 -> "纸练"
                else -> ""
            }
        } else ""
        
        // 获取倍速
        val multiple = speedSubject.c()
        
        // 记录埋点
        if (UserSession.isLoggedIn() && AppApplication.instance!!.analyticsInitialized) {
            // The event is sent only for a logged-in user once analytics is initialized. The `!!`
            // throws if AppApplication.instance is null.
            val map = mapOf(
                "subject_name" to subjectName,
                "play_mode" to playModeName,
                "timing_mode" to timeModeName,
                "play_type" to playType,
                "detail_duration" to detailDuration,
                "dictation_type" to dictationType,
                "multiple" to multiple
            )
            Log.i("UMengManager", "DetailListening map=$map")
            AppLog.onEventV3("DetailListening", JSONObject(Router.toJsonMap(map)))
        }
    }

    // 初始化
    init {
        // 创建默认播放器
        exoPlayer = p_2.b_2(AppApplication.instance!!).a()
        // 创建另一个播放器
        previewPlayer = p_2.b_2(AppApplication.instance!!).a()
        // The returned subscription is not kept, so this subscription lasts as long as the
        // singleton.
        AudioFocusManager.audioFocusSubject
            .subscribe(EventDispatchConsumer.playerStopper)
        
        exoPlayer.u(object : g1_2.d_2 {
            override fun B(flag: Boolean) {}
            override fun C() {}
            override fun D(previous: g1_2.e_2, current: g1_2.e_2, reason: Int) {}
            override fun E(value: Float) {}
            override fun F(player: g1_2, state: g1_2.c_2) {}
            override fun G(state: Int) {
                Log.i("ListenIntensivePlayer", "onPlaybackStateChanged: playbackState = $state")
                // State 4 is handled as the end of playback, with progress and duration zeroed and
                // isFinish set. Every other state reports not playing, and o0 sets isPlaying back
                // to true when playback runs.
                if (state == 4) {
                    // 播放结束
                    playbackState.isPlaying = false
                    playbackState.progress = 0
                    playbackState.duration = 0
                    playbackState.isFinish = true
                    playbackStateSubject.onNext(playbackState)
                    
                } else {
                    playbackState.isPlaying = false
                    playbackState.isFinish = false
                    playbackStateSubject.onNext(playbackState)
                }
            }
            override fun I(state: g1_2.b_2) {}
            override fun L(flag: Boolean) {}
            override fun M(value: u1_2, reason: Int) {}
            override fun P(value: Int, flag: Boolean) {}
            override fun Q(flag: Boolean, value: Int) {}
            // A playback error resets state the same way as reaching the end, so observers see a
            // finished item.
            override fun R(error: d1_2) {
                // 显示错误信息
                ToastUtils.b("播放失败：${error.message}")

                playbackState.isPlaying = false
                playbackState.progress = 0
                playbackState.duration = 0
                playbackState.isFinish = true
                playbackStateSubject.onNext(playbackState)
            }
            override fun W(value: Int) {}
            override fun X() {}
            override fun Z(error: d1_2?) {}
            override fun b0(item: q0_2?, reason: Int) {}
            override fun c0(flag: Boolean, value: Int) {}
            override fun d(value: yg.a_2) {}
            override fun d0(value: v1_2) {}
            override fun f0(first: Int, second: Int) {}
            override fun h(value: s_2) {}
            override fun h0(value: gg.n_2) {}
            override fun j0(value: s0_2) {}
            override fun m0(value: f1_2) {}
            override fun n(flag: Boolean) {}
            override fun n0(value: l_2) {}
            override fun o0(isPlaying: Boolean) {
                Log.i("ListenIntensivePlayer", "onIsPlayingChanged: isPlaying = $isPlaying")
                // The previous ticker is disposed on every change, so at most one interval runs at
                // a time.
                progressSubscription?.dispose()
                progressSubscription = null
                
                if (isPlaying) {
                    AudioFocusManager.requestAudioFocus()
                    playbackState.isPlaying = true
                    playbackState.isFinish = false
                    playbackStateSubject.onNext(playbackState)

                    // A 10 ms interval gives about 100 progress ticks per second while playing.
                    progressSubscription =
                        ln.n_2.interval(10, TimeUnit.MILLISECONDS).observeOn(kn.b_2.a())
                            .subscribe(ActionConsumer.progressTicker)
                } else if (exoPlayer.C() == 4) {
                    // Playback stopped because state 4 was reached, so the same end-of-item reset
                    // as in G is applied.
                    playbackState.isPlaying = false
                    playbackState.progress = 0
                    playbackState.duration = 0
                    playbackState.isFinish = true
                    playbackStateSubject.onNext(playbackState)
                } else {
                    playbackState.isPlaying = false
                    playbackState.isFinish = false
                    playbackStateSubject.onNext(playbackState)
                }
            }
            override fun p(items: List<*>) {}
            override fun u(value: c_2) {}
            override fun x(value: Int) {}
            override fun y(flag: Boolean) {}
            override fun z(value: Int) {}
        })
    }

    /**
     * 播放指定项
     */
    fun playItem(index: Int) {
        itemSubscription?.dispose()

        val currentIndex: Int? = currentCellPlayPosition.c()
        // Tapping the current index toggles playback. Resuming seeks back to startTime only when
        // the position has reached endTime.
        if (currentIndex == index) {
            // 点击了当前项
            if (exoPlayer.isPlaying()) {
                exoPlayer.y(false)
            } else {
                // An index beyond the list is ignored.
                if (listenDetailItemBeans.size > index) {
                    val detailItemBean = listenDetailItemBeans[index]
                    val startTime = detailItemBean.startTime
                    val endTime = detailItemBean.endTime

                    if (startTime != null && endTime != null) {
                        // For example, with start 2000 and end 5000, a position of 5000 seeks to
                        // 2000, while a position of 3000 resumes at 3000.
                        if (exoPlayer.getCurrentPosition() >= endTime) {
                            seekTo(startTime)
                        }
                    }
                    exoPlayer.y(true)
                }
            }
        } else {
            // 点击了其他项
            if (listenDetailItemBeans.size > index) {
                // The index is published before the time check. An item without startTime or
                // endTime still becomes current but is not played.
                currentCellPlayPosition.onNext(index)

                val detailItemBean = listenDetailItemBeans[index]
                val startTime = detailItemBean.startTime
                val endTime = detailItemBean.endTime

                if (startTime != null && endTime != null) {
                    seekTo(startTime)

                    exoPlayer.y(true)
                }
            }
        }
    }

    /**
     * 播放下一项
     */
    fun playNextItem() {
        currentPlayCount = 1
        itemSubscription?.dispose()

        val currentIndex: Int = currentCellPlayPosition.c()
        // For example, with 5 items, index 3 plays item 4, and index 4 falls through to the
        // end-of-list handling. An empty list also falls through, because 0 is not less than -1.
        if (currentIndex < listenDetailItemBeans.size - 1) {
            playItem(currentIndex + 1)
        } else {
            val playAll: Boolean = isPlayAll.c()
            if (playAll) {
                // The current index is still the last one here, so playItem(0) takes the
                // other-item branch and seeks to item 0's startTime.
                if (SystemPrefs.getIntensivePlayMode() == 0) {
                    // 重新播放
                    logDetailListeningEvent()
                    playItem(0)
                } else if (SystemPrefs.getIntensivePlayMode() == 1) {
                    // 从当前试卷中随机播放下一个
                    val list = ListenDetailIntensiveActivityModel.customIntensiveQuestion
                        ?.customIntensivePaperQuestionBean?.infos ?: ArrayList()
                    if (list.size == 0) return
                    // Both modes require a non-empty list and a position on the question itself.
                    // Otherwise nothing more happens.
                    if (ListenDetailIntensiveActivityModel.customIntensiveQuestion?.customIntensivePosition == null) return

                    // 直接生成0到size-1的随机索引
                    val currentPosition = (0 until list.size).random(Random.Default)
                    ListenDetailIntensiveActivityModel.customIntensivePosition = currentPosition

                    // Model subscriptions are cleared and playback is stopped, which logs the
                    // event, before the next detail is requested.
                    ListenDetailIntensiveActivityModel.disposables.d()
                    stopPlayback()
                    // The `!!` calls throw if subjectId or customQuestionType is missing.
                    // subjectIdForLog defaults to "" and the subtype defaults to -1.
                    val nextQuestion = list[currentPosition]
                    ListenDetailIntensiveActivityModel.loadListenDetail(
                        nextQuestion.subjectId!!.toLong(),
                        nextQuestion.customQuestionType!!,
                        nextQuestion.subjectIdForLog ?: "",
                        nextQuestion.customQuestionSubType ?: -1
                    )
                } else if (SystemPrefs.getIntensivePlayMode() == 2) {
                    // 从当前试卷中顺序播放下一个
                    val list = ListenDetailIntensiveActivityModel.customIntensiveQuestion
                        ?.customIntensivePaperQuestionBean?.infos ?: ArrayList()
                    if (list.size == 0) return
                    if (ListenDetailIntensiveActivityModel.customIntensiveQuestion?.customIntensivePosition == null) return

                    // The model's position is seeded from the question only once. After that it
                    // advances by itself.
                    if (ListenDetailIntensiveActivityModel.customIntensivePosition == null) {
                        ListenDetailIntensiveActivityModel.customIntensivePosition =
                            ListenDetailIntensiveActivityModel.customIntensiveQuestion?.customIntensivePosition
                    }
                    // 顺序播放下一个
                    var currentPosition = (ListenDetailIntensiveActivityModel.customIntensivePosition ?: 0) + 1
                    // For example, with 4 questions and position 3, the next position 4 wraps to
                    // 0.
                    if (currentPosition >= list.size) {
                        currentPosition = 0
                    }

                    ListenDetailIntensiveActivityModel.customIntensivePosition = currentPosition

                    ListenDetailIntensiveActivityModel.disposables.d()
                    stopPlayback()
                    val nextQuestion = list[currentPosition]
                    ListenDetailIntensiveActivityModel.loadListenDetail(
                        nextQuestion.subjectId!!.toLong(),
                        nextQuestion.customQuestionType!!,
                        nextQuestion.subjectIdForLog ?: "",
                        nextQuestion.customQuestionSubType ?: -1
                    )
                }
            }
        }
    }

    /**
     * 跳转到指定位置
     */
    fun seekTo(positionMs: Long) {
        // positionMs is in milliseconds, the same unit as item startTime and endTime and as
        // getCurrentPosition().
        exoPlayer.h(exoPlayer.I(), positionMs)
    }
}
