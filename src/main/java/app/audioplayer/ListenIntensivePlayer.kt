/*
 * Owns the ExoPlayer used for intensive listening and drives it sentence by sentence. Each item in
 * listenDetailItemBeans carries a start and end time, and playItem seeks to an item's start and
 * starts playback. A Player.Listener keeps a mutable PlayState2 in step with the player and emits
 * it again through playbackStateSubject, and while audio plays a 10 ms interval runs
 * ActionConsumer.HANDLER_13 on the main thread. At the end of the list with play-all on,
 * playNextItem restarts, jumps to a random question or moves to the next question of the custom
 * paper, chosen by SystemPrefs. stopPlayback logs a listening event, resets the state and disposes
 * the subscriptions.
 */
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
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.text.CueGroup
import org.json.JSONObject
import app.callbacks.Router
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * 精听播放器
 * 用于播放和管理精听内容
 */
object ListenIntensivePlayer {
    /**
     * Both players are assigned once in the init block and built on AppApplication.instance, so
     * that instance must exist when this object is first touched.
     */
    @JvmField val exoPlayer: ExoPlayer
    @JvmField val previewPlayer: ExoPlayer

    // 播放状态
    var playbackState: PlayState2 =
        PlayState2("noting", "nothing", false, 0, 0, true)
    /**
     * Built from the initial playbackState, so subscribers receive that same object; the listener
     * changes it in place and emits it again, and stopPlayback swaps in a new instance.
     */
    @JvmField val playbackStateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<PlayState2> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(playbackState)

    // 当前详情bean
    @JvmField var currentDetailBean: ListenDetailBean? = null

    // 循环模式
    @JvmField val repeatModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1)

    // 循环次数 under the name the dispatchers read
    val repeat: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> get() = repeatModeSubject

    // 播放速度
    @JvmField val speedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Float> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1.0f)

    // 定时模式
    @JvmField val timingModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // 播放列表
    var listenDetailItemBeans: ArrayList<ListenDetailItemBean> = ArrayList()

    // 是否自动播放所有
    @JvmField val isPlayAll: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // 当前位置
    val currentCellPlayPosition: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // The same subjects under the names app.audioplayer.ListenIntensiveSetupConsumer reads as fields
    @JvmField val currentPositionSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = currentCellPlayPosition
    /**
     * These are the very same subjects as currentCellPlayPosition and isPlayAll, not copies, so a
     * write through either name is seen through both.
     */
    @JvmField val isPlayAllSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = isPlayAll

    // 播放订阅
    var progressSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // 项目订阅
    var itemSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // 订阅
    @JvmField var seekSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // 当前播放次数
    var currentPlayCount: Int = 1

    // 详情时长
    @JvmField var detailDuration: Int = 0

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // 记录详情听力埋点
        logDetailListeningEvent()
        
        // 重置详情时长
        detailDuration = 0
        
        // Cancels any pending seek, pauses and stops the player, then rewinds the index to 0;
        // after this a call to playItem(0) takes the same-item branch, which does not seek unless
        // the position has passed the item's end.
        seekSubscription?.dispose()
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.stop()
        currentCellPlayPosition.onNext(0)

        // A new PlayState2 replaces the old one, so anyone still holding the previous instance no
        // longer sees the listener's later changes to it.
        playbackState =
            PlayState2("noting", "nothing", false, 0, 0, true)
        playbackStateSubject.onNext(playbackState)
        // The event at the top was logged before detailDuration was zeroed, so it carries the
        // duration so far; the play count then returns to 1 and the ticker and item subscription
        // are cancelled.
        currentPlayCount = 1
        progressSubscription?.dispose()
        itemSubscription?.dispose()
    }

    /**
     * 记录详情听力埋点
     */
    fun logDetailListeningEvent() {
        // Nothing is logged when no detail bean is set.
        val bean = currentDetailBean ?: return
        
        // 获取试卷名称
        val subjectName = bean.showDetailTitle
        
        // 获取播放模式
        val playModeName = when (SystemPrefs.getIntensivePlayMode()) {
            // The same stored values 0, 1 and 2 pick the restart, random and sequential paths in
            // playNextItem.
            0 -> "单篇循环"
            1 -> "随机播放"
            2 -> "顺序播放"
            else -> ""
        }
        
        // 获取定时模式
        val timeModeName = when (SystemPrefs.getIntensiveTimeMode()) {
            // Any stored value outside 0–3 gives an empty label, as the other when blocks here do
            // for values they don't list.
            0 -> "关闭"
            1 -> "15min"
            2 -> "30min"
            3 -> "45min"
            else -> ""
        }
        
        // 获取播放类型
        val playType = if (isPlayAll.value!!) "连播" else "单句"
        
        // 获取详情时长
        val detailDuration = detailDuration
        
        // 获取听写类型
        val dictationType = if (ListenDetailIntensiveActivityModel.isWriteMode.value!!) {
            // The dictation label is filled only in write mode; a dictationMode outside 0–2 gives
            // an empty string.
            when (ListenDetailIntensiveActivityModel.dictationMode) {
                0 -> "显词"
                1 -> "选词"
                2 -> "纸练"
                else -> ""
            }
        } else ""
        
        // 获取倍速
        val multiple = speedSubject.value
        
        // 记录埋点
        if (UserSession.isLoggedIn() && AppApplication.instance!!.analyticsInitialized) {
            // Sent only for a logged-in user after analytics is initialized; the map is logged,
            // turned into a JSONObject through Router.toJsonMap and passed to AppLog.onEventV3
            // under the name DetailListening.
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
        exoPlayer = ExoPlayer.Builder(AppApplication.instance!!).build()
        // 创建另一个播放器
        previewPlayer = ExoPlayer.Builder(AppApplication.instance!!).build()
        // Every value from AudioFocusManager.audioFocusSubject goes to
        // EventDispatchConsumer.playerStopper.
        AudioFocusManager.audioFocusSubject
            .subscribe(EventDispatchConsumer.playerStopper)
        
        // Of these callbacks only onPlaybackStateChanged, onPlayerError and onIsPlayingChanged
        // act; the others have empty bodies.
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(flag: Boolean) {}
            fun onSeekProcessed() {}
            override fun onPositionDiscontinuity(previous: Player.PositionInfo, current: Player.PositionInfo, reason: Int) {}
            override fun onVolumeChanged(value: Float) {}
            override fun onEvents(player: Player, state: Player.Events) {}
            override fun onPlaybackStateChanged(state: Int) {
                Log.i("ListenIntensivePlayer", "onPlaybackStateChanged: playbackState = $state")
                // State 4 is Player.STATE_ENDED: progress and duration are zeroed and isFinish is
                // set. Every other state clears isPlaying and isFinish but keeps progress and
                // duration.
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
            override fun onAvailableCommandsChanged(state: Player.Commands) {}
            override fun onLoadingChanged(flag: Boolean) {}
            override fun onTimelineChanged(value: Timeline, reason: Int) {}
            override fun onDeviceVolumeChanged(value: Int, flag: Boolean) {}
            override fun onPlayWhenReadyChanged(flag: Boolean, value: Int) {}
            override fun onPlayerError(error: PlaybackException) {
                // 显示错误信息
                ToastUtils.showShort("播放失败：${error.message}")

                // An error is handled like the end of playback, with the same fields reset, after
                // a short toast with the error message.
                playbackState.isPlaying = false
                playbackState.progress = 0
                playbackState.duration = 0
                playbackState.isFinish = true
                playbackStateSubject.onNext(playbackState)
            }
            override fun onRepeatModeChanged(value: Int) {}
            override fun onRenderedFirstFrame() {}
            override fun onPlayerErrorChanged(error: PlaybackException?) {}
            override fun onMediaItemTransition(item: MediaItem?, reason: Int) {}
            override fun onPlayerStateChanged(flag: Boolean, value: Int) {}
            override fun onMetadata(value: com.google.android.exoplayer2.metadata.Metadata) {}
            override fun onTracksChanged(value: Tracks) {}
            override fun onSurfaceSizeChanged(first: Int, second: Int) {}
            override fun onVideoSizeChanged(value: VideoSize) {}
            override fun onAudioAttributesChanged(value: com.google.android.exoplayer2.audio.AudioAttributes) {}
            override fun onMediaMetadataChanged(value: MediaMetadata) {}
            override fun onPlaybackParametersChanged(value: PlaybackParameters) {}
            override fun onSkipSilenceEnabledChanged(flag: Boolean) {}
            override fun onTrackSelectionParametersChanged(value: TrackSelectionParameters) {}
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.i("ListenIntensivePlayer", "onIsPlayingChanged: isPlaying = $isPlaying")
                // The 10 ms ticker is cancelled on every change and restarted only while playing,
                // so at most one ticker from this listener runs at a time.
                progressSubscription?.dispose()
                progressSubscription = null
                
                if (isPlaying) {
                    // Audio focus is requested each time playback starts, before the state is
                    // marked as playing.
                    AudioFocusManager.requestAudioFocus()
                    playbackState.isPlaying = true
                    playbackState.isFinish = false
                    playbackStateSubject.onNext(playbackState)

                    // Ticks every 10 ms and delivers each tick on the Android main thread to
                    // ActionConsumer.HANDLER_13; one second of playback gives about 100 calls.
                    progressSubscription =
                        io.reactivex.rxjava3.core.Observable.interval(10, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(ActionConsumer.HANDLER_13)
                } else if (exoPlayer.getPlaybackState() == 4) {
                    // Playback that stops because the end was reached resets the state the same
                    // way as state 4 in onPlaybackStateChanged.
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
            override fun onCues(items: List<com.google.android.exoplayer2.text.Cue>) {}
            override fun onCues(value: CueGroup) {}
            override fun onAudioSessionIdChanged(value: Int) {}
            override fun onShuffleModeEnabledChanged(flag: Boolean) {}
            override fun onPlaybackSuppressionReasonChanged(value: Int) {}
        })
    }

    /**
     * 播放指定项
     */
    fun playItem(index: Int) {
        // The previous itemSubscription is disposed before either branch runs.
        itemSubscription?.dispose()

        val currentIndex: Int? = currentCellPlayPosition.value
        // Tapping the current index toggles playback. If it is playing, it pauses; otherwise it
        // goes back to the item's start only when the position has reached or passed the item's
        // end, then resumes. For example, with an item spanning 5000–9000 ms, paused at 9100 it
        // seeks to 5000 and plays, and paused at 7000 it resumes at 7000.
        if (currentIndex == index) {
            // 点击了当前项
            if (exoPlayer.isPlaying()) {
                exoPlayer.setPlayWhenReady(false)
            } else {
                // In both branches an index at or past the list size does nothing.
                if (listenDetailItemBeans.size > index) {
                    val detailItemBean = listenDetailItemBeans[index]
                    val startTime = detailItemBean.startTime
                    val endTime = detailItemBean.endTime

                    // If either time is missing, the position is left where it is and playback
                    // simply resumes.
                    if (startTime != null && endTime != null) {
                        if (exoPlayer.getCurrentPosition() >= endTime) {
                            seekTo(startTime)
                        }
                    }
                    exoPlayer.setPlayWhenReady(true)
                }
            }
        } else {
            // 点击了其他项
            if (listenDetailItemBeans.size > index) {
                // For another item the index is published first; playback starts only when both
                // times are present, so without them the index moves but the player keeps its
                // state.
                currentCellPlayPosition.onNext(index)

                val detailItemBean = listenDetailItemBeans[index]
                val startTime = detailItemBean.startTime
                val endTime = detailItemBean.endTime

                if (startTime != null && endTime != null) {
                    seekTo(startTime)

                    exoPlayer.setPlayWhenReady(true)
                }
            }
        }
    }

    /**
     * 播放下一项
     */
    fun playNextItem() {
        // Resets the count and cancels the item subscription, the same preparation playPrevious
        // does before it moves.
        currentPlayCount = 1
        itemSubscription?.dispose()

        val currentIndex: Int = currentCellPlayPosition.value!!
        // Inside the list it just plays the next index. With 3 items, index 1 plays 2, and at
        // index 2 the end-of-list path below runs.
        if (currentIndex < listenDetailItemBeans.size - 1) {
            playItem(currentIndex + 1)
        } else {
            // With play-all off, reaching the end of the list does nothing.
            val playAll: Boolean = isPlayAll.value!!
            if (playAll) {
                // Mode 0 logs the finished round, restarts the duration count and plays from item
                // 0; from a later index this takes playItem's other-item branch, which seeks to
                // item 0's start.
                if (SystemPrefs.getIntensivePlayMode() == 0) {
                    // 重新播放
                    logDetailListeningEvent()
                    detailDuration = 0
                    playItem(0)
                } else if (SystemPrefs.getIntensivePlayMode() == 1) {
                    // 从当前试卷中随机播放下一个
                    val list = ListenDetailIntensiveActivityModel.customIntensiveQuestion
                        ?.customIntensivePaperQuestionBean?.infos ?: ArrayList()
                    // The random and sequential modes both need a non-empty custom question list
                    // and a stored position on the custom question; without either they return
                    // with nothing changed.
                    if (list.size == 0) return
                    if (ListenDetailIntensiveActivityModel.customIntensiveQuestion?.customIntensivePosition == null) return

                    // 直接生成0到size-1的随机索引
                    val currentPosition = (0 until list.size).random(Random.Default)
                    ListenDetailIntensiveActivityModel.customIntensivePosition = currentPosition

                    // Pending model loads are cleared and playback stopped (which logs the event)
                    // before the chosen question is loaded, so the old detail's subscriptions are
                    // disposed before the new request starts.
                    ListenDetailIntensiveActivityModel.disposables.clear()
                    stopPlayback()
                    val nextQuestion = list[currentPosition]
                    // subjectId and customQuestionType must be present because of !!; a missing
                    // log id or sub type falls back to a default instead.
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

                    // On first use the model's position is seeded from the custom question's
                    // position, and it is then moved on by one.
                    if (ListenDetailIntensiveActivityModel.customIntensivePosition == null) {
                        ListenDetailIntensiveActivityModel.customIntensivePosition =
                            ListenDetailIntensiveActivityModel.customIntensiveQuestion?.customIntensivePosition
                    }
                    // 顺序播放下一个
                    var currentPosition = (ListenDetailIntensiveActivityModel.customIntensivePosition ?: 0) + 1
                    // Wraps to the first question after the last: with 5 questions at position 4,
                    // the next position is 5, which becomes 0.
                    if (currentPosition >= list.size) {
                        currentPosition = 0
                    }

                    ListenDetailIntensiveActivityModel.customIntensivePosition = currentPosition

                    ListenDetailIntensiveActivityModel.disposables.clear()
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
        // Seeks inside the current media item, so item start and end times are taken as offsets
        // within that item.
        exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), positionMs)
    }
}
