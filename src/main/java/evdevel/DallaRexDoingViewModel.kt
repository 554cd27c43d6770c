/*
 * Runs an oral mock exam screen. It reads the question list from DallaRexModel, plays each item's
 * audio with ExoPlayer, records spoken answers as MP3 with RecordManager, uploads each recording,
 * and finally saves or updates the whole mock. Screen state is published through BehaviorSubjects,
 * and a set of getter aliases exposes the same subjects under other names. loadQuestions must run
 * first: it wires the player and recorder listeners and then calls showQuestion(0). After that,
 * the end of playback either starts recording or schedules the next question, and the recorder's
 * result listener calls uploadRecording. currentIndex, remainingSeconds, recordSeconds and the
 * released flag are shared by these callbacks.
 */
package evdevel

import android.os.Build
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import account.UmengAnalytics
import app.ui.selection.VideoProxyHelper
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import app.storage.StoragePaths
import dallarex.DallaRexHolder as DallaRexModel
import ui.base.BaseViewModel
import loading.LoadingDialog as ProgressLoading

/**
 * 口语模考作答 ViewModel：
 * - 管理播放器/录音状态与 UI 展示
 * - 全部题目完成后提交整场模考
 */
class DallaRexDoingViewModel : BaseViewModel() {
    /** 练习总耗时（秒） */
    @JvmField var spendTime = 0
    /**
     * Only ever set to true, by release and stopRecording, so once a mock is stopped this view
     * model cannot resume it.
     */
    @JvmField var released = false

    /** 当前题目下标 */
    var currentIndex = 0

    /**
     * A single slot shared by the Part 2 card countdown and the recording countdown; each disposes
     * the old subscription before storing a new one, so at most one 1-second ticker runs.
     */
    var timerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Reset to 0 when the recorder reports RECORDING and incremented once per countdown tick;
     * uploadRecording sends it as the answer length.
     */
    @JvmField var recordSeconds = 0
    /**
     * Holds the delayed jump to the next item after non-answer audio; disposing it before
     * rescheduling keeps two pending jumps from stacking.
     */
    private var nextQuestionDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Written by the record result listener just before uploadRecording reads it.
     */
    @JvmField var recordFile: File? = null
    private var part2ElapsedSeconds = 0
    /**
     * Starting value of the Part 2 card countdown; 60 is shown as "01:00".
     */
    private var defaultSeconds = 60
    /** 计时剩余时间（秒） */
    @JvmField var remainingSeconds = 60
    /** Countdown of a timed question: seconds gone so far and the seconds it allows (app.dispatch2.CallbackDispatcher kind 15). */
    var elapsedSeconds = 0
    var totalSeconds = 60

    /**
     * Holds "MM:SS" text, for example "02:05" for 125 seconds; the recording ticker does nothing
     * while this is empty.
     */
    @JvmField val timerText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /**
     * Set true in showQuestion only for items whose index is 1 to 4, and cleared whenever audio
     * playback ends.
     */
    val nextEnabled = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** 音频问题文案（流程中展示） */
    val questionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /**
     * Mirrors ExoPlayer's isPlaying; it is also forced to false on playback end and on error.
     */
    val playingAudio = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val recording = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /**
     * Receives the first kept line of the Part 2 prompt.
     */
    val oralQuestionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /**
     * Receives the prompt lines after the first two, and only when there are more than two.
     */
    val questionList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())
    /**
     * Starts at audioQuestionPlay; showQuestion, the end-of-playback handler and the completion
     * path move it on.
     */
    val questionStage = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(DallaRexStage.audioQuestionPlay)
    /** Whether the original text of the current item is shown; toggled by the doing screen. */
    @JvmField val showOriginal = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /**
     * The same subject object as questionText, not a copy, so both names always emit together.
     */
    @JvmField val originalText = questionText
    /** Fired once the mock is saved (RetryPaperConsumer, ResumePaperConsumer); the doing screen closes on finish. */
    @JvmField val resultSubject = finish

    /** Names the doing screen reads; each is the subject above. */
    val leftTime get() = timerText
    val audioIsPlaying get() = playingAudio
    val canPass get() = nextEnabled
    val isShowOriginal get() = showOriginal
    val original get() = questionText
    val viewState get() = questionStage
    val isRecording get() = recording
    val oralPart2Title get() = oralQuestionText
    val oralPart2Questions get() = questionList

    /**
     * Built once with the application context; only release() frees it, so stopRecording leaves it
     * usable.
     */
    private val player: ExoPlayer = com.google.android.exoplayer2.ExoPlayer.Builder(AppApplication.instance!!).let { builder ->
        // 构建播放器（每个 builder 只能构建一次）
        // Marking the builder used makes a second build from it fail the check above.
        builder.build()
    }

    /**
     * 释放资源：停止播放/录音、释放 player、释放录音通道、清理计时器与回调。
     */
    fun release() {
        // After this, showQuestion, uploadRecording, saveDallaRex and all player and recorder
        // callbacks return early.
        released = true
        // Playback is halted before the player is released, because no call on the player is valid
        // after release().
        player.setPlayWhenReady(false)
        player.stop()
        player.release()
        // The recorder listeners are detached before the stop below, so that stop does not run the
        // upload path wired in loadQuestions.
        RecordManager.getInstance().setRecordStateListener(null)
        RecordManager.getInstance().setRecordResultListener(null)
        // Stop is only requested while a recording is in progress.
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
            RecordManager.getInstance().stop()
        }
        timerDisposable?.dispose()
        timerDisposable = null
        nextQuestionDisposable?.dispose()
        nextQuestionDisposable = null
        // Clears the shared mock data; stopRecording deliberately leaves this in place.
        DallaRexModel.reset()
    }

    /**
     * 停止播放、录音与计时器，不释放播放器，也不清理 [DallaRexModel] 中的数据。
     */
    fun stopRecording() {
        // Setting released also blocks showQuestion, uploadRecording and saveDallaRex, even though
        // the player is kept.
        released = true
        player.setPlayWhenReady(false)
        player.stop()
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
            RecordManager.getInstance().stop()
        }
        timerDisposable?.dispose()
        timerDisposable = null
        nextQuestionDisposable?.dispose()
        nextQuestionDisposable = null
    }

    /**
     * 从 [DallaRexModel] 读取本场题目数据，初始化播放器监听与录音相关配置，并展示第一题。
     */
    fun loadQuestions() {
        // On Samsung devices the track selector is told not to limit audio channel count to device
        // capabilities; any exception, such as the cast failing, is swallowed so loading
        // continues.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            try {
                (player.getTrackSelector() as DefaultTrackSelector).apply {
                    this.parameters.buildUpon().apply {
                        setConstrainAudioChannelCountToDeviceCapabilities(false)
                    }.let {
                        this.setParameters(it.build())
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
        // An absent Part 2 paper gives an empty prompt, so no lines are published.
        val oralQuestion = DallaRexModel.questionTotal?.oralTwo?.oralQuestion ?: ""
        val questions = arrayListOf<String>()
        // This drops leading blank lines, then leading lines of 5 characters or fewer. For
        // example, "\nP2\nDescribe a place\nYou should say:\nwhere it is" becomes ["Describe a
        // place", "You should say:", "where it is"]; only the start of the text is trimmed.
        oralQuestion.split("\n").dropWhile { it.isBlank() }.dropWhile { it.length <= 5 }.let {
            questions.addAll(it)
        }
        if (questions.size > 0) {
            oralQuestionText.onNext(questions[0])
        }
        // With the example above, the first two lines are removed and ["where it is"] is
        // published; with one or two lines, questionList stays empty.
        if (questions.size > 2) {
            // 去掉前两行
            questions.removeFirst()
            questions.removeFirst()
            questionList.onNext(questions)
        }
        // (ExoPlayer waits here until the player is built; its next public call does that itself)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 4：播放结束
                if (playbackState == 4) {
                    playingAudio.onNext(false)
                    // playingAudio is cleared before this check, so a stopped screen still sees
                    // playback end.
                    if (released) return
                    nextEnabled.onNext(false)
                    // The item that just played is the one showQuestion last stored in
                    // currentIndex.
                    val questionBean = DallaRexModel.corpusCache.value!![currentIndex]
                    when (questionBean.index) {
                        // Item index 11 is answered for 2 minutes, shown as "02:00". The
                        // recorder's RECORDING state, handled below, starts the countdown.
                        11 -> {
                            remainingSeconds = 2 * 60
                            questionStage.onNext(DallaRexStage.part2QuestionCardRecord)
                            recording.onNext(true)
                            RecordManager.getInstance().start()
                        }

                        else -> {
                            // An answer item gets a 60-second recording right after its audio.
                            if (questionBean.customIsOralQuestion == true) {
                                remainingSeconds = 60
                                questionStage.onNext(DallaRexStage.audioQuestionRecord)
                                recording.onNext(true)
                                RecordManager.getInstance().start()
                            } else {
                                // Other items advance on their own. Indexes 1, 4, 8, 9 and 12 wait
                                // 2 s, indexes 2 and 3 wait 3 s, and any other index advances at
                                // once; the result is observed on the main thread so showQuestion
                                // runs there.
                                val waitSeconds = when (questionBean.index) {
                                    1, 4, 8, 9, 12 -> 2L
                                    2, 3 -> 3L
                                    else -> 0L
                                }
                                nextQuestionDisposable?.dispose()
                                nextQuestionDisposable = Observable.just(currentIndex + 1)
                                    .delay(waitSeconds, TimeUnit.SECONDS)
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe { showQuestion(it) }
                            }
                        }
                    }
                }
            }

            // On error the mock does not advance; the user only sees a toast.
            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.showShort("播放失败：${error.message}")
                playingAudio.onNext(false)
            }

            // The parameter carries ExoPlayer's isPlaying flag despite its name.
            override fun onIsPlayingChanged(loading: Boolean) {
                playingAudio.onNext(loading)
            }
        })
        // The recorder is configured for MP3 files stored in oral_mock_recoding under the app root
        // directory.
        RecordManager.getInstance().init(AppApplication.instance!!, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        val path = "${StoragePaths.rootDir()}/oral_mock_recoding"
        RecordManager.getInstance().changeRecordDir(path)
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                Log.i("DallaRexDoingActivityVM", "录音状态监听 onStateChange: state=$state")
                if (released) return
                // Entering RECORDING resets the answer length and shows the starting time before
                // any tick arrives, so the display does not lag by a second.
                if (state == RecordHelper.RecordState.RECORDING) {
                    recording.onNext(true)
                    recordSeconds = 0
                    timerText.onNext(
                        String.format(
                            "%02d:%02d",
                            remainingSeconds / 60,
                            remainingSeconds % 60
                        )
                    )
                    timerDisposable?.dispose()
                    timerDisposable = null
                    timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { _ ->
                            if (!timerText.value.isNullOrEmpty()) {
                                // 倒计时结束时停止录音
                                if (remainingSeconds <= 0) {
                                    // At zero the recorder is stopped, but this ticker keeps
                                    // running until the FINISH state below disposes it; later
                                    // ticks do nothing once the recorder is no longer RECORDING.
                                    if (recording.value!!) {
                                        recording.onNext(false)
                                    }
                                    if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
                                        RecordManager.getInstance().stop()
                                    }
                                } else {
                                    // Starting from 60, the first tick shows "00:59" with
                                    // recordSeconds 1; after 60 ticks it shows "00:00" with
                                    // recordSeconds 60, and the 61st tick stops the recorder.
                                    remainingSeconds--
                                    // The answer's length, which an answer must reach before it ends (10 s).
                                    recordSeconds++
                                    timerText.onNext(
                                        String.format(
                                            "%02d:%02d",
                                            remainingSeconds / 60,
                                            remainingSeconds % 60
                                        )
                                    )
                                }
                            }
                        }
                } else if (state == RecordHelper.RecordState.FINISH
                ) {
                    // FINISH ends the countdown, whether the recording was stopped by the timer or
                    // elsewhere.
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
            }

            // Recorder errors only show a toast; the stage and timers are left as they are.
            override fun onError(errorMsg: String?) {
                Log.e("DallaRexDoingActivityVM", "录音状态监听 setRecordStateListener: onError=$errorMsg")
                ToastUtils.showShort("录音失败,${errorMsg ?: ""}")
            }
        })
        // This is the only path from a finished recording to an upload shown here.
        RecordManager.getInstance().setRecordResultListener { result ->
            // 录音完成后保存文件并上传
            recordFile = result
            uploadRecording()
        }

        // Starts the flow at the first item once all listeners are in place.
        showQuestion(0)
    }

    /**
     * 切换并展示指定 index 的题目，同时决定当前阶段（播放问题/录音/完成）。
     */
    fun showQuestion(index: Int) {
        if (released) return
        // Completion is judged by the current index before the new one is stored. With 5 items and
        // currentIndex 4, any call ends the mock and the argument is ignored; with a single item,
        // the showQuestion(0) from loadQuestions finishes at once.
        if (currentIndex + 1 >= DallaRexModel.corpusCache.value!!.size) {
            // 所有题目完成，进入完成页
            questionStage.onNext(DallaRexStage.finish)
            // 提交整场模考
            saveDallaRex()
            return
        }

        currentIndex = index
        val questionBean = DallaRexModel.corpusCache.value!![index]

        if (questionBean.customIsOralQuestion == true) {
            // The card countdown starts from a fresh period of defaultSeconds. This branch plays
            // no audio.
            if (questionBean.customIsOralTwo == true) {
                // A Part 2 card counts down from defaultSeconds, for example "01:00", with no
                // audio and no recording started here.
                remainingSeconds = defaultSeconds
                timerText.onNext(
                    String.format(
                        "%02d:%02d",
                        remainingSeconds / 60,
                        remainingSeconds % 60
                    )
                )
                questionStage.onNext(DallaRexStage.part2QuestionCard)
                part2ElapsedSeconds = 0
                timerDisposable?.dispose()
                timerDisposable = null
                timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // 倒计时结束时停止录音
                        if (remainingSeconds <= 0) {
                            // At zero the card ticker disposes itself and stops the recorder if
                            // one is running.
                            timerDisposable?.dispose()
                            timerDisposable = null
                            if (recording.value!!) {
                                recording.onNext(false)
                            }
                            if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
                                RecordManager.getInstance().stop()
                            }
                        } else {
                            // Each tick takes one second off and refreshes the display, for
                            // example "00:59" after the first tick.
                            remainingSeconds--
                            timerText.onNext(
                                String.format(
                                    "%02d:%02d",
                                    remainingSeconds / 60,
                                    remainingSeconds % 60
                                )
                            )
                        }
                    }
            } else {
                // An answer item plays its oralUrl. If that URL is null nothing is prepared, so
                // the end-of-playback handler never moves this item on.
                questionStage.onNext(DallaRexStage.audioQuestionPlay)
                questionBean.customDallaRexQuestionBean?.oralUrl?.let {
                    // (ExoPlayer waits here until the player is built; its next public call does that itself)
                    player.setMediaSource(VideoProxyHelper.createMediaSource(it, false))
                    player.prepare()
                    player.setPlayWhenReady(true)
                }
                questionText.onNext(questionBean.customDallaRexQuestionBean?.oralQuestion ?: "")
            }
        } else {
            // A non-answer item plays corpusUrl and shows corpusText.
            questionStage.onNext(DallaRexStage.audioQuestionPlay)
            questionBean.corpusUrl?.let {
                // (ExoPlayer waits here until the player is built; its next public call does that itself)
                player.setMediaSource(VideoProxyHelper.createMediaSource(it, false))
                player.prepare()
                player.setPlayWhenReady(true)
            }
            questionText.onNext(questionBean.corpusText ?: "")
        }

        // For example, an item with index 3 enables the next button, while an item with index 5
        // leaves it disabled.
        if (questionBean.index in 1..4) {
            nextEnabled.onNext(true)
        } else {
            nextEnabled.onNext(false)
        }
    }

    /**
     * 上传当前录音文件并提交该题练习记录。
     * 使用 recordFile 作为待上传文件，questionBean 来自当前题目。
     */
    fun uploadRecording() {
        if (released) return
        // A local copy is null-checked, so the upload does not run without a file.
        val file = recordFile
        if (file == null) {
            ToastUtils.showShort("上传失败，录音文件不存在")
            return
        }
        // Item index 11 takes its metadata from the paper's oralTwo; every other item uses its own
        // customDallaRexQuestionBean.
        val questionBean: DallaRexQuestionBean? =
            DallaRexModel.corpusCache.value!![currentIndex].let {
                when (it.index) {
                    11 -> DallaRexModel.questionTotal?.oralTwo
                    else -> it.customDallaRexQuestionBean
                }
            }
        if (questionBean == null) {
            ToastUtils.showShort("上传失败，数据错误")
            return
        }

        val path = recordFile!!.path

        val oralType = questionBean.oralPart
        // A null question id is sent as "0".
        val byOralQuestionId = questionBean.oralQuestionId?.toString() ?: "0"
        val byOralQuestion = questionBean.oralQuestion
        val byOralType = questionBean.oralPart
        val byOralTopicId = questionBean.oralTopCatalog
        val byOralTopicIdNum = questionBean.oralTopicId
        val byOralTopic = questionBean.oralTopicName
        val byRecordSeconds = recordSeconds
        val byOralPaperId = DallaRexModel.questionTotal?.oralPaperId

        // oralPart 1, 2 or 3 maps to "part1", "part2" or "part3"; any other value leaves the text
        // empty for the report and analytics.
        var oralTypeText = ""
        when (oralType) {
            1 -> {
                oralTypeText = "part1"
            }

            2 -> {
                oralTypeText = "part2"
            }

            3 -> {
                oralTypeText = "part3"
            }
        }
        // The request body has a single form part named "file", carrying the recording.
        val uploadFile = File(path)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                uploadFile.name,
                uploadFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .build()
        // All values are captured before the request, so a later recording that changes
        // recordSeconds cannot alter this submission. The upload result is then passed through
        // OralUploadMapper into the per-question record request.
        val itemDisposable = RetrofitClient.api.uploadAudio(1210, requestBody)
            .compose(schedulersUnPackTransform())
            .concatMap(
                OralUploadMapper(
                    byOralQuestionId,
                    byOralQuestion,
                    0,
                    byOralType,
                    byOralTopicId,
                    byOralTopicIdNum,
                    byOralTopic,
                    byRecordSeconds,
                    byOralPaperId
                ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
            )
            .doOnSubscribe {
                // doFinally dismisses the dialog on success, error or disposal, so show and
                // dismiss stay paired.
                ProgressLoading.show()
            }.doFinally {
                ProgressLoading.dismiss()
            }.subscribe(
                ExamReportConsumer(oralTypeText, byOralTopic, byOralQuestion, byRecordSeconds, this),
                object : ExceptionConsumer(false) {
                    // A failed upload is reported to analytics with both flags set to false.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("提交录音失败")
                        UmengAnalytics.reportFinishRecord(
                            oralTypeText, byOralTopic, byOralQuestion, byRecordSeconds, false, false, "模考提交"
                        )
                    }
                })
        // Added to the shared disposable set, so disposing that set cancels an upload still in
        // flight.
        compositeDisposable.add(itemDisposable)
    }

    /**
     * 提交整场模考记录；已有模考记录时改为更新该记录。
     */
    fun saveDallaRex() {
        if (released) return
        // A numeric paper id string such as "37" becomes 37; a missing or non-numeric value
        // becomes 0.
        val byOralPaperId = DallaRexModel.questionTotal?.oralPaperId?.toIntOrNull() ?: 0
        val byQuestionNums = DallaRexModel.questionIndex
        val bySpendTime = spendTime
        val byType = DallaRexModel.mockType.value
        // With no selectedId a new mock record is created from the paper, question count, time
        // spent and type; otherwise the existing record is updated with the collected answer ids.
        val itemDisposable = if (
            DallaRexModel.selectedId == null
        ) {
            RetrofitClient.api.saveMyExamOral(
                mapOf(
                    "oralPaperId" to byOralPaperId,
                    "questionNums" to byQuestionNums,
                    "spendTime" to bySpendTime,
                    "type" to byType
                )
            ).compose(schedulersUnPackTransform())
                .doOnSubscribe {
                    ProgressLoading.show()
                }
                .doFinally {
                    ProgressLoading.dismiss()
                }
                .subscribe(RetryPaperConsumer(byType, byOralPaperId, this), ExceptionConsumer())
        } else {
            // This branch runs only when selectedId is non-null, so the !! cannot fail here.
            val byMyExamOralsId = DallaRexModel.selectedId!!
            val byOralPracticeIdList = DallaRexModel.answerList
            RetrofitClient.api.updateMyExamOral(
                mapOf(
                    "myExamOralsId" to byMyExamOralsId,
                    "oralPracticeIdList" to byOralPracticeIdList
                )
            )
                .compose(schedulersUnPackTransform())
                .doOnSubscribe {
                    ProgressLoading.show()
                }
                .doFinally {
                    ProgressLoading.dismiss()
                }
                .subscribe(ResumePaperConsumer(byType, byOralPaperId, this), ExceptionConsumer())
        }
        compositeDisposable.add(itemDisposable)
    }
}
