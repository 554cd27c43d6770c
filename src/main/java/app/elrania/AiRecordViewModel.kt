/*
 * Drives an audio recording screen. startRecording mirrors the player's play state into this view
 * model, configures the shared RecordManager for MP3 files under the app root's oral_recoding
 * folder, and registers state, error and result listeners. When the recorder reports RECORDING, a
 * one-second interval on the main thread advances elapsedSeconds and publishes the mm:ss text and
 * elapsed time until the limit stops recording. FINISH or an error disposes the timer, and the
 * result listener stores the file and clears the recording flag. None of these listeners exist
 * until startRecording has run.
 */
package app.elrania

import android.util.Log
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.TimeUnit
import ui.base.BaseViewModel
import app.storage.StoragePaths as AppPaths

class AiRecordViewModel : BaseViewModel() {

    // region const props
    @JvmField val maxRecordSeconds = 3 * 60
    // endregion

    // region bind props
    // String
    @JvmField val timerText = BehaviorSubject.createDefault("00:00")

    // Boolean
    val recording = BehaviorSubject.createDefault(true)
    @JvmField val playing = BehaviorSubject.createDefault(false)

    // Long
    @JvmField val elapsedTime = BehaviorSubject.createDefault(0L)

    @JvmField val recordTime = BehaviorSubject.createDefault(0L)

    // Boolean
    val enabled = BehaviorSubject.createDefault(true)

    // PlayState
    @JvmField val playerState = BehaviorSubject.createDefault(PlayState())
    // endregion

    // region intent props
    @JvmField var detailItem: GarroDexItemBean? = null
    // endregion

    // region logic props
    var recordFile: File? = null
    var timerDisposable: Disposable? = null
    /**
     * Advanced by the interval timer; it is the source of both timerText and elapsedTime.
     */
    @JvmField var elapsedSeconds = 0
    // endregion

    fun stopRecording() {
        // Disposing and nulling the timer here also lets a later RECORDING state start a fresh
        // interval.
        RecordManager.getInstance().stop()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun startRecording() {
        ZenraRoPlayerManager.playStateSubject.subscribe { state ->
            playerState.onNext(state)
        }.apply { compositeDisposable.add(this) }
        // A second subscription to the same play state passes each state to ElraNiaConsumer built
        // with this view model.
        ZenraRoPlayerManager.playStateSubject.subscribe(ElraNiaConsumer(this, 0)).apply { compositeDisposable.add(this) }

        val manager = RecordManager.getInstance()
        manager.init(AppApplication.instance!!, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        val audioPath = AppPaths.rootDir() + "/oral_recoding"

        // 设置录音保存路径
        RecordManager.getInstance().changeRecordDir(audioPath)
        // 设置录音监听
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(e: RecordHelper.RecordState) {
                Log.i("ElraNiaFragmentVM", "录音状态监听 onStateChange: state=$e")
                // 根据录制状态 回调
                if (e === RecordHelper.RecordState.RECORDING) {
                    recording.onNext(true)

                    // Any earlier interval is disposed first, so two timers never advance
                    // elapsedSeconds together.
                    timerDisposable?.dispose()
                    timerDisposable = null
                    timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                elapsedSeconds += 1

                                // At 180 seconds recording stops and no new text is published, so
                                // the label keeps "02:59"; below that, 75 seconds gives m = 1, s =
                                // 15 and "01:15".
                                if (elapsedSeconds >= maxRecordSeconds) {
                                    stopRecording()
                                } else {
                                    val m = elapsedSeconds / 60
                                    val s = elapsedSeconds % 60
                                    timerText.onNext(String.format("%02d:%02d", m, s))
                                    elapsedTime.onNext(elapsedSeconds.toLong())
                                }
                            }.apply { compositeDisposable.add(this) }
                } else if (e === RecordHelper.RecordState.FINISH) {
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
            }

            override fun onError(error: String?) {
                // 根据录制错误 回调
                Log.i("ElraNiaFragmentVM", "录音状态监听 setRecordStateListener: onError=$error")
                val noticeMessage = "录音失败," + (error ?: "")
                ToastUtils.showShort(noticeMessage)
                timerDisposable?.dispose()
                timerDisposable = null
            }
        })

        // 录音结果回调
        RecordManager.getInstance().setRecordResultListener { result ->
            recordFile = result
            // recording turns false only here, when the recorder delivers its result file.
            recording.onNext(false)
        }
    }
}
