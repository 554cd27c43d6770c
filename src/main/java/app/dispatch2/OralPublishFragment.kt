/*
 * Records a spoken answer to an oral-practice question in a bottom-sheet dialog, lets the user
 * replay it and choose private or public, then uploads the audio and submits the result. initView
 * starts recording and copies the fragment's question into the view model, and initData binds the
 * view model's streams to UI consumers. The publish click builds an Rx chain that uploads the file
 * first and only then submits the answer. dismiss and onPause stop the recorder and the player.
 * Every click goes through one app-wide 300 ms debounce.
 */
package app.dispatch2

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralPracticePublishBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import account.UmengAnalytics
import app.callbacks.ConfigHolder
import app.callbacks.PermissionResultConsumer
import app.dispatch7.ActionConsumer
import app.listen.ResultDispatcher
import app.listen2.ViewUpdateConsumer
import app.net.RetrofitClient
import app.oral.AudioUploadMapper
import app.oral.OralPublishViewModel
import app.oral.PublishFailureConsumer
import app.oral.SubmitConsumer
import app.zenraro.ZenraRoPlayerManager
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import com.zlw.main.recorderlib.RecordManager as RecorderManager
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment
import unnamed.RxUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 口语录制结果发布
 *
 * @property question 题目信息
 */
class OralPublishFragment : BaseBottomSheetDialogFragment<FragmentOralPracticePublishBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Copied into the view model only in initView, so it must be set before the view is created.
     * If it is still null when publish is pressed, publishing stops with the data-error toast.
     */
    var question: OralTopicDetailQuestionBean? = null

    private val viewModel by viewModels<OralPublishViewModel>()

    override fun initView() {
        // Back presses and outside taps cannot close the sheet, so it closes only through the
        // dismiss override below, which stops recording and playback.
        isCancelable = false
        ViewStyler.setRoundBackground(
            binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(26.0f),
            DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(26.0f), DensityUtils2.dp2px(0.0f)
        )
        ViewStyler.setCornerBackground(
            binding.timeBackFrameLayout, Color.parseColor("#33D8D8D8"),
            DensityUtils2.dp2px(14.5f)
        )
        // 开始录音
        viewModel.startRecording()
        // 设置题目信息
        viewModel.question = question
        // 开始准备录音
        RecorderManager.getInstance().start()
    }

    override fun initListener() {
        // 结束录制
        binding.recordImageView.onDebouncedClick {
            // Enforces a 10-second minimum: at 9 elapsed seconds only the toast is shown and
            // recording continues, while at 10 the recorder stops.
            if (viewModel.elapsedSeconds < 10) {
                ToastUtils.showShort("录音要超过10秒喔")
                return@onDebouncedClick
            }

            // 停止录音
            RecorderManager.getInstance().stop()
            // Disposing ends the view model's timer subscription, and nulling it means a later
            // dispose finds nothing to cancel.
            viewModel.timerDisposable?.dispose()
            viewModel.timerDisposable = null
        }
        // 播放、暂停
        binding.playImageView.onDebouncedClick {
            // Playback needs a recorded file, and the !! assumes recordInfo already holds a value
            // by then; otherwise it throws.
            if (viewModel.recordFile == null) return@onDebouncedClick
            ZenraRoPlayerManager.play(viewModel.recordInfo.value!!)
        }
        // 发布
        binding.publishTextView.onDebouncedClick {
            // 正在是录制
            if (viewModel.isRecording.value!!) return@onDebouncedClick
            // 停止录音
            viewModel.stopRecording()
            // 停止播放，
            ZenraRoPlayerManager.reset()

            // 录音成功了
            val audioPath = viewModel.recordFile?.path
            // Publishing needs a recorded file path; without one it shows a toast and stops before
            // any network call.
            if (audioPath == null) {
                ToastUtils.showShort("上传失败，录音文件不存在")
                return@onDebouncedClick
            }
            // 数据源
            val topic = viewModel.question
            if (topic == null) {
                ToastUtils.showShort("上传失败，数据错误")
                return@onDebouncedClick
            }
            val topicId = topic.oralTopicId
            val topicName = topic.oralTopicName
            val topMold = topic.oralTopCatalog
            // A missing question id is sent as "0".
            val questionId = (topic.oralQuestionId ?: 0L).toString()
            val question = topic.oralQuestion
            val part = topic.oralPart
            val duration = viewModel.elapsedSeconds
            // Private maps to 0 and public maps to 1.
            val source = if (viewModel.isPrivate.value!!) 0 else 1
            // 提交
            val partType = when (topic.oralPart) {
                // Maps oralPart 1, 2 and 3 to "part1", "part2" and "part3"; any other value gives
                // an empty string, which is passed to both result consumers.
                1 -> "part1"
                2 -> "part2"
                3 -> "part3"
                else -> ""
            }

            // 上传文件请求实体
            val file = File(audioPath)
            // A form-type multipart body with a single "file" part that carries the file's own
            // name.
            val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            multipartBuilder.addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            // 上传录音文件
            val requestBody = multipartBuilder.build()
            // concatMap starts the submission only after the upload emits, so the answer is never
            // submitted without an uploaded file. The loading indicator appears on subscribe, and
            // doFinally hides it after success, error or disposal.
            val disposableUpload = RxUtils.applyUnpack(
                RetrofitClient.api.uploadAudio(1210, requestBody),
                "RetrofitClient.api.uploa\u2026edulersUnPackTransform())"
            )
                // 提交录音
                .concatMap(
                    AudioUploadMapper(
                        questionId, question, duration, part, topMold, topicId, topicName, source
                    ) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.Observable<Any>>
                )
                .doOnSubscribe(loading.ShowLoading.INSTANCE).doFinally(loading.HideLoading.INSTANCE)
                .subscribe(
                    SubmitConsumer(
                        partType, topicName, question,
                        duration, viewModel
                    ),
                    PublishFailureConsumer(
                        partType, topicName, question,
                        duration, viewModel
                    )
                )
            // Held by the view model's disposable set, not the fragment's, so the request's
            // lifetime follows the view model.
            viewModel.compositeDisposable.add(disposableUpload)
        }
        // 取消录音
        binding.cancelTextView.onDebouncedClick {
            UmengAnalytics.reportClickMainFunction("口语录音中取消")
            // 停止录音
            viewModel.stopRecording()
            // 停止播放
            ZenraRoPlayerManager.reset()
            dismiss()
        }
        // 私有发布
        binding.privateTextView.onDebouncedClick {
            viewModel.setPrivate(true)
        }
        // 公开发布
        binding.publicTextView.onDebouncedClick {
            viewModel.setPrivate(false)
        }
    }

    /**
     * Always requests RECORD_AUDIO. It adds READ_EXTERNAL_STORAGE below API 33 and
     * WRITE_EXTERNAL_STORAGE below API 30. For example, API 31 asks for audio and read, and API 29
     * asks for all three. It uses the first activity in the activity list, cast to
     * FragmentActivity.
     */
    object RecordPermissionHelper {

        fun requestPermissions(bean: OralTopicDetailQuestionBean) {
            val activity = com.blankj.utilcode.util.ActivityUtils.getActivityList().first() as FragmentActivity
            val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionRequester(activity)
                .request(*permissions.toTypedArray()).subscribe(
                    PermissionResultConsumer(bean, activity, 3)
                )
        }
    }


    /**
     * Each view-model stream gets its own consumer, and every subscription goes into the
     * fragment's disposable set. The same consumer class is reused with a second argument of 0 or
     * 1 for different streams.
     */
    override fun initData() {
        // 倒计时
        viewModel.timeText.subscribe(PublishTimerConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        // 是否是录制状态
        viewModel.isRecording.subscribe(PublishStateConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        // 是否正在播放
        viewModel.isPlaying.subscribe(PublishPlayConsumer(this, 0))
            .let { compositeDisposable.add(it) }
        // 是否录制结束
        viewModel.isFinish.subscribe(ResultDispatcher(this, 29))
            .let { compositeDisposable.add(it) }
        // 进度
        viewModel.progress.subscribe(ViewUpdateConsumer(this, 22))
            .let { compositeDisposable.add(it) }
        // 时长
        viewModel.duration.subscribe(PublishTimerConsumer(this, 1))
            .let { compositeDisposable.add(it) }
        // 是否私有
        viewModel.isPrivate.subscribe(PublishStateConsumer(this, 1))
            .let { compositeDisposable.add(it) }
        // 关闭弹窗
        viewModel.finish.subscribe(PublishPlayConsumer(this, 1))
            .let { compositeDisposable.add(it) }
    }

    /**
     * Clears both recorder listeners on the shared RecordManager instance before the dialog
     * closes, so none of the listeners registered for this dialog remain attached to it.
     */
    override fun dismiss() {
        // 释放资源
        RecorderManager.getInstance().let {
            it.setRecordStateListener(null)
            it.setRecordResultListener(null)
        }
        // 停止录制
        viewModel.stopRecording()
        // 停止播放
        ZenraRoPlayerManager.reset()
        super.dismiss()
    }

    /**
     * If the app is paused while recording, the take is stopped and the dialog is closed. If it is
     * paused after recording, only playback is reset, and the dialog stays open with the finished
     * recording.
     */
    override fun onPause() {
        super.onPause()
        // 正在录制
        if (viewModel.isRecording.value!!) {
            // 停止录音
            viewModel.stopRecording()
            // 关闭弹窗
            dismiss()
        } else {
            // 直接释放播放的资源
            ZenraRoPlayerManager.reset()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}

// 300 毫秒内的重复点击只响应一次，可勾选的控件不受限制
private inline fun View.onDebouncedClick(crossinline action: () -> Unit) {
    // Tracker.onClick runs before the debounce check, so dropped clicks are still reported.
    setOnClickListener { view ->
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is shared across the whole app, so a quick tap on a second view is also
        // dropped. For example, with the last click at 1000 ms, a click at 1250 ms is ignored and
        // lastClickTime stays 1000, while a click at 1301 ms runs. Checkable views always pass the
        // check.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            action()
        }
    }
}
