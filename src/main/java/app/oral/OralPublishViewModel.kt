/*
 * Prepares MP3 recording of an oral answer and holds the state the publish screen shows: an
 * elapsed-time timer, the recorded file and question, playback progress, and public or private
 * visibility. startRecording only configures the shared recorder singleton, its output folder and
 * its state and result listeners; it does not call start itself. The state listener runs a
 * one-second timer while the recorder reports RECORDING. stopRecording stops the recorder and
 * cancels the timer, and setPrivate keeps isPrivate and isPublic opposite.
 */
package app.oral

import android.util.Log
import app.config.SystemPrefs
import app.dispatch.CallbackDispatcher as ViewModelCallback
import app.dispatch2.CallbackDispatcher
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import logging.LogHelper
import ui.base.BaseViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import viewmodel.CountdownTimer as SwitchConsumer

class OralPublishViewModel : BaseViewModel(){
    @JvmField val maxSeconds = 180
    @JvmField var elapsedSeconds = 0
    /**
     * The one-second tick subscription is kept outside compositeDisposable so it can be cancelled
     * on its own, and it is set to null whenever cancelled so a second dispose is harmless.
     */
    var timerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    @JvmField var recordFile: File? = null
    @JvmField var question: OralTopicDetailQuestionBean? = null

    @JvmField val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault( "00:00")
    @JvmField val isRecording = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    /** Fires when a recording comes back without a file (app.dispatch.CallbackDispatcher's record result). */
    @JvmField val recordFailed = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    val isPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val playedPosition = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    /** Playback position of the recording, the same subject as playedPosition. */
    val progress = playedPosition
    /** Whether playback of the recording has ended (true until it is played). */
    val isFinish = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    val duration = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val canPublish = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    @JvmField val isPublic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** The opposite of isPublic: a new recording starts private. */
    val isPrivate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    @JvmField val recordInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault( PlayState())

    fun setPublic(ifPublic: Boolean) {
        // The hint toast shows at most once: the flag is written false before the toast, and only
        // switching to public reads it.
        if(ifPublic) {
            val showHint =
                SystemPrefs.systemPrefs.getBoolean("canShowPublishOralPrivateHint", true)
            if (showHint) {
                SystemPrefs.systemPrefsEditor.putBoolean("canShowPublishOralPrivateHint", false)
                    .apply()
                ToastUtils.showShort("公开录音可获得考友点赞喔")
            }
        }
        // Only isPublic changes here; callers that also need isPrivate kept in step go through
        // setPrivate.
        isPublic.onNext(ifPublic)
    }

    fun setPrivate(ifPrivate: Boolean) {
        setPublic(!ifPrivate)
        isPrivate.onNext(ifPrivate)
    }

    fun stopRecording() {
        RecordManager.getInstance().stop()
        // Clearing the field after dispose lets the state listener and later calls treat null as
        // no timer running.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun startRecording() {
        // Each call adds another player-state subscription to compositeDisposable, released only
        // when that composite is cleared.
        compositeDisposable.add(ZenraRoPlayerManager.playStateSubject.subscribe(CallbackDispatcher(this, 9)))
        RecordManager.getInstance().init(AppApplication.instance!!, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().changeRecordDir("${app.storage.StoragePaths.rootDir()}/oral_recoding")
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                Log.i("OralPracticePublish", "录音状态监听 onStateChange: state=$state")
                if (state == RecordHelper.RecordState.RECORDING) {
                    isRecording.onNext(true)
                    // Any earlier timer is cancelled first so only one interval ticks; ticks
                    // arrive on the main thread, one per second, with the first after one second.
                    timerDisposable?.dispose()
                    timerDisposable = null
                    timerDisposable =
                        io.reactivex.rxjava3.core.Observable.interval(1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(SwitchConsumer(this@OralPublishViewModel, 3))
                } else if (state == RecordHelper.RecordState.FINISH) {
                    // On FINISH the timer stops, but elapsedSeconds and timeText keep their last
                    // values.
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
            }

            override fun onError(error: String?) {
                LogHelper.write("录音状态监听 setRecordStateListener: onError=", error, "OralPracticePublish")
                // The toast appends the recorder's message, or nothing when it is null.
                ToastUtils.showShort("录音失败,${error ?: ""}")
            }
        })
        RecordManager.getInstance().setRecordResultListener(ViewModelCallback(this, 6))
    }
}
