package app.oral

import android.util.Log
import app.config.SystemPrefs
import app.dispatch.ViewModelCallback
import app.dispatch2.CallbackDispatcher
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.PlayState
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import com.zlw.main.recorderlib.recorder.RecordService
import logging.LogHelper
import ui.base.BaseViewModel
import java.io.File
import java.util.concurrent.TimeUnit

class OralPublishViewModel : BaseViewModel(){
    /**
     * Limit in seconds, so 180 is 3:00.
     */
    val maxSeconds = 180
    var elapsedSeconds = 0
    var timerDisposable: mn.b_2? = null

    var recordFile: File? = null
    var question: OralTopicDetailQuestionBean? = null

    val timeText = jo.a_2( "00:00")
    val isRecording = jo.a_2.b(true)
    val isPlaying = jo.a_2.b(false)
    val playedPosition = jo.a_2.b(0L)
    val duration = jo.a_2.b(0L)
    val canPublish = jo.a_2.b(true)
    val isPublic = jo.a_2.b(false)
    val recordInfo = jo.a_2( PlayState())

    /**
     * Only making a recording public shows the hint. The flag is then stored as false, so the hint
     * appears at most once.
     */
    fun setPublic(ifPublic: Boolean) {
        if(ifPublic) {
            val showHint =
                SystemPrefs.systemPrefs.getBoolean("canShowPublishOralPrivateHint", true)
            if (showHint) {
                SystemPrefs.systemPrefsEditor.putBoolean("canShowPublishOralPrivateHint", false)
                    .apply()
                ToastUtils.b("公开录音可获得考友点赞喔")
            }
        }
        isPublic.onNext(ifPublic)
    }

    fun stopRecording() {
        hm.a_2.b().g()
        // Cleared to null so a later RECORDING state starts a fresh timer.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun startRecording() {
        val disposable = ZenraRoPlayerManager.playStateSubject.subscribe(CallbackDispatcher(this, 9))
        compositeDisposable.b(disposable)
        hm.a_2.b().a = AppApplication.instance!!
        mm.a_2.a = true
        hm.a_2.b().a(com.zlw.main.recorderlib.recorder.a_2.a_3.MP3)
        // The output directory must be set before recording starts on the last line.
        RecordService.a.b = "${k5.m_2.a()}/oral_recoding"
        hm.a_2.b().e(object : jm.b_2 {
            override fun a(state: com.zlw.main.recorderlib.recorder.b_2.e_2?) {
                Log.i("OralPracticePublish", "录音状态监听 onStateChange: state=$state")
                if (state == com.zlw.main.recorderlib.recorder.b_2.e_2.RECORDING) {
                    isRecording.onNext(true)
                    // Drops any running timer first, so two interval streams never tick at once
                    // and double the count.
                    timerDisposable?.dispose()
                    timerDisposable = null
                    timerDisposable =
                        ln.n_2.interval(1L, TimeUnit.SECONDS).observeOn(kn.b_2.a())
                            .subscribe(SwitchConsumer(this@OralPublishViewModel, 3))
                } else if (state == com.zlw.main.recorderlib.recorder.b_2.e_2.FINISH) {
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
            }

            override fun onError(error: String?) {
                LogHelper.write("录音状态监听 setRecordStateListener: onError=", error, "OralPracticePublish")
                // A null error still shows the toast, with no detail after the comma.
                ToastUtils.b("录音失败,${error ?: ""}")
            }
        })
        hm.a_2.b().d(ViewModelCallback(this, 6))
    }
}
