/*
 * Drives playback of one user's recorded oral answer in a list cell. bind loads a record bean into
 * a player state and derives the duration label, bar width and privacy flags. dealPlay gates
 * playback on review status and muting, then asks the server to check the record; that check's
 * error handler calls reportListen. reportListen logs an analytics event when the detail page is
 * on top, then starts the global player and counts a play only if it started. Player state changes
 * reach this view model through the subscription made at construction.
 */
package app.oral

import account.UserSession
import android.util.Log
import app.dispatch2.CallbackDispatcher
import app.practice.note.SwitchConsumer as PlayerStateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import org.json.JSONObject
import ui.base.DisposableViewModel
import unnamed.RxTransforms
import utils.JsonUtils as JsonUtil
import app.practice.note.SwitchConsumer

/**
 * The composite passed in holds every subscription made here, so disposing it stops state updates
 * and any pending server calls.
 */
class OralDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var cellBean: OralRecordAudioCellBean? = null
    @JvmField var practiceBean: OralPracticeBean? = null
    @JvmField var playbackInfo: PlayState? = null;

    val isPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val position = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val duration = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    @JvmField val isLoading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    val barWidth = com.blankj.utilcode.util.SizeUtils.dp2px(137f)
    val maxBarWidth = com.blankj.utilcode.util.SizeUtils.dp2px(216f)
    val secondWidth = com.blankj.utilcode.util.SizeUtils.dp2px(112f) / 19
    val barWidthValue = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(barWidth)
    val durationText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("1″")
    var isMuted = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** Whether the bound record is private (ifPrivate 0), whoever owns it. */
    @JvmField val isPrivate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /** Names the record audio cell reads for the members above. */
    val isFinish get() = isLoading
    val progress get() = position
    val totalDuration get() = durationText
    val currentAudio get() = playbackInfo
    fun dealPlay2() = dealPlay()
    fun setAudio(cellBean: OralRecordAudioCellBean) = bind(cellBean)

    init {
        compositeDisposable.add(ZenraRoPlayerManager.playStateSubject.subscribe(PlayerStateConsumer(this, 24)))
    }

    fun dealPlay() {
        // status 3: still under review
        if (cellBean?.oralStatus == 3) {
            ToastUtils.showShort("审核中，暂不支持播放")
            return
        }

        // Muted is true only for another user's private record (see bind), so such records cannot
        // be played here; the subject has a default, so value is never null.
        if (isMuted.value!!) {
            return
        }
        cellBean?.apply {
            val id = oralPracticeId?:""
            val uid = userId?:""
            // A record missing either its id or its owner skips the server check and goes straight
            // to the success handler with a true result.
            val disposable = (if(!id.isBlank() && !uid.isBlank()) {
                RxTransforms.unpack(
                    RetrofitClient.api.checkOralPractice(id, uid),
                    "RetrofitClient.api.check\u2026edulersUnPackTransform())"
                )
            }else {
                io.reactivex.rxjava3.core.Observable.just(AppApiContentBean(true))
            }).subscribe(CallbackDispatcher(this@OralDetailViewModel, 10), object: ExceptionConsumer(false) {
                // A failing check still proceeds to reportListen, so a network error does not
                // block playback.
                override fun onError(error: Throwable) {
                    reportListen()
                }
            })
            compositeDisposable.add(disposable)
        }

    }

    fun reportListen() {
        playbackInfo?.apply {
            // The event is only logged when the detail screen is on top and a practice bean is
            // set; the playback step below runs regardless.
            val isOralPage = com.blankj.utilcode.util.ActivityUtils.getTopActivity() is OralDetailActivity
            if(isOralPage && practiceBean!=null) {

                // oralPart values 1 to 3 map to part1 through part3; any other value, including
                // null, reports an empty part name.
                val part = when (practiceBean?.oralPart) {
                    1 -> "part1"
                    2 -> "part2"
                    3 -> "part3"
                    else -> ""
                }
                val customRecordBelong = practiceBean?.customRecordBelong
                val oralPracticeId = practiceBean?.oralPracticeId
                val topic = practiceBean?.topic
                val oralQuestion = practiceBean?.oralQuestion
                if (UserSession.isLogin && AppApplication.instance!!.analyticsInitialized) {
                    val map = mapOf(
                        "record_belong" to customRecordBelong,
                        "record_id" to oralPracticeId,
                        "part_name" to part,
                        "topic_name" to topic,
                        "question_name" to oralQuestion
                    )
                    Log.i("UMengManager", "ListenOralRecord map=$map")
                    AppLog.onEventV3("ListenOralRecord", JSONObject(JsonUtil.toJson(map)))
                }
            }
            // play returns whether playback started; only then is the play counter incremented,
            // and a record without an id skips the request through return@apply.
            if (ZenraRoPlayerManager.play(this)) {
                cellBean?.apply {
                    val id = oralPracticeId?:return@apply
                    val uid = userId?:""
                    val disposable = RxTransforms.unpack(
                        RetrofitClient.api.incrementOralPlayTimes(mapOf("id" to id, "userId" to uid)),
                        "RetrofitClient.api.incre\u2026edulersUnPackTransform())"
                    )
                        .subscribe(SwitchConsumer(this, 4), ExceptionConsumer(false))
                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    fun bind(cellBean: OralRecordAudioCellBean) {
        this.cellBean = cellBean
        val state = PlayState()
        state.url = cellBean.oralUrl
        // The view model's own toString serves as the source key, so each instance is a distinct
        // source to the player.
        state.sourceUnique = toString()
        val totalSeconds = (cellBean.seconds ?: 0).toLong()
        state.fixDuration = totalSeconds
        playbackInfo = state
        durationText.onNext("${totalSeconds}″")
        // The bar grows by secondWidth per second and is capped at maxBarWidth; at a density of 1,
        // secondWidth is 112 / 19 = 5 px, so 10 s gives 137 + 50 = 187 and 16 s gives 217, capped
        // to 216.
        val targetWidth = barWidth + secondWidth * totalSeconds.toInt()
        val finalWidth = if (targetWidth > maxBarWidth) {
            maxBarWidth
        } else targetWidth
        barWidthValue.onNext(finalWidth)
        // ifPrivate 0 marks the record private; the owner can always play it, while anyone else is
        // muted when it is private.
        val becomePrivate = cellBean.ifPrivate == 0
        isPrivate.onNext(becomePrivate)
        if (cellBean.userId == UserSession.userId) {
            isMuted.onNext(false)
        } else {
            isMuted.onNext(becomePrivate)
        }
    }

}
