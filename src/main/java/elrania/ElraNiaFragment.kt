/*
 * Runs a bottom-sheet dialog that records audio for a GarroDexItemBean, plays it back and uploads
 * it as a multipart form. openRecord sets detailItem before showing, and initView copies it into
 * AiRecordViewModel and starts the shared recorder. initData binds the view model's timer and
 * state streams to the views. All four buttons share one 300 ms tap gate through
 * AppApplication.lastClickTime, so a tap on one also blocks quick taps on the others. Cancelling,
 * or pausing while recording, ends in dismiss, which clears the recorder listeners.
 */
package elrania

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.elrania.AiRecordViewModel
import app.lessons.CellUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import app.product.buydialog.CallbackDispatcher
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentElraNiaBinding
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean
import utils.DensityUtils2
import io.reactivex.rxjava3.subjects.PublishSubject
import loading.HideLoading
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.zlw.main.recorderlib.RecordManager as RecorderManager
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment
import unnamed.MessageBuilder
import loading.ShowLoading
import java.io.File

class ElraNiaFragment : BaseBottomSheetDialogFragment<FragmentElraNiaBinding>() {
    var detailItem: GarroDexItemBean? = null

    companion object {
        /**
         * JvmField exposes this subject as a plain static field, so one instance is shared by
         * every dialog in the process.
         */
        @JvmField val publishSubject = PublishSubject.create<GarroDexPublishBean>()

        /** Opens the record dialog for [bean] in [activity]. */
        fun openRecord(bean: GarroDexItemBean, activity: androidx.fragment.app.FragmentActivity) {
            val fragment = ElraNiaFragment()
            // Set before show so the value is already in place when initView copies it into the
            // view model.
            fragment.detailItem = bean
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    val vm: AiRecordViewModel by viewModels()

    override fun initData() {
        vm.timerText.apply {
            compositeDisposable.add(subscribe(RecordTimerConsumer(this@ElraNiaFragment, 0)))
        }
        vm.recording.apply {
            compositeDisposable.add(subscribe(RecordStateConsumer(this@ElraNiaFragment, 0)))
        }
        vm.playing.apply {
            compositeDisposable.add(subscribe(CellUpdateConsumer(this@ElraNiaFragment, 14)))
        }
        vm.enabled.apply {
            compositeDisposable.add(subscribe(ConsumerDispatcher(this@ElraNiaFragment, 1)))
        }
        vm.recordTime.apply {
            compositeDisposable.add(subscribe(CallbackDispatcher(this@ElraNiaFragment, 17)))
        }
        vm.elapsedTime.apply {
            compositeDisposable.add(subscribe(RecordTimerConsumer(this@ElraNiaFragment, 1)))
        }
        vm.finish.apply {
            compositeDisposable.add(subscribe(RecordStateConsumer(this@ElraNiaFragment, 1)))
        }
    }

    override fun dismiss() {
        // The recorder comes from getInstance, so it is shared. Clearing both listeners here stops
        // it from calling back into this dialog after it closes.
        RecorderManager.getInstance().setRecordStateListener(null)
        RecorderManager.getInstance().setRecordResultListener(null)
        super.dismiss()
    }

    override fun initListener() {
        val recordImageView: View = binding.recordImageView
        recordImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore taps that come within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view bypasses the gate. A tap that passes stamps the shared time, so the
            // next tap on any of these buttons waits another 300 ms.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || recordImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A recording shorter than one elapsed second is refused with a toast and keeps
                // going. Otherwise the recorder stops, and the timer subscription is disposed and
                // nulled so later ?. calls skip it.
                if (vm.elapsedSeconds < 1) {
                    ToastUtils.showShort("\u5f55\u97f3\u8981\u8d85\u8fc71\u79d2\u5594")
                } else {
                    RecorderManager.getInstance().stop()
                    vm.timerDisposable?.dispose()
                    vm.timerDisposable = null
                }
            }
        }
        val playImageView: View = binding.playImageView
        playImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || playImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Playback is tried only once a recording file exists, and it is given the player
                // state's current value.
                if (vm.recordFile != null) {
                    ZenraRoPlayerManager.play(vm.playerState.value)
                }
            }
        }
        val publishTextView: View = binding.publishTextView
        publishTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || publishTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Publishing goes ahead only while not recording, and recording.value must be
                // non-null or the !! throws. Recording and playback are stopped before the file is
                // read.
                if (!vm.recording.value!!) {
                    vm.stopRecording()
                    ZenraRoPlayerManager.reset()
                    val audioFile = vm.recordFile
                    // The file and the detail item are both checked first, and if either is
                    // missing the tap ends with an error toast and no request.
                    if (audioFile == null) {
                        ToastUtils.showShort("\u4e0a\u4f20\u5931\u8d25\uff0c\u5f55\u97f3\u6587\u4ef6\u4e0d\u5b58\u5728")
                    } else if (vm.detailItem == null) {
                        ToastUtils.showShort("\u4e0a\u4f20\u5931\u8d25\uff0c\u6570\u636e\u9519\u8bef")
                    } else {
                        val filePath = audioFile.path
                        val garroDexId = vm.detailItem?.garroDexId ?: 0
                        // Upload the recorded audio as a multipart form
                        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        val file = File(filePath)
                        builder.addFormDataPart(
                            "file",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                        val body = builder.build()
                        // Loading shows on subscribe and hides in doFinally, which runs after
                        // success, error or disposal. The result goes to a consumer on the view
                        // model, and the disposable joins the view model's composite, so it
                        // follows the view model's lifetime rather than this dialog's.
                        val disposable = MessageBuilder.composeUnPack(
                            RetrofitClient.api.uploadAiAudio(garroDexId, body),
                            "RetrofitClient.api.publi\u2026edulersUnPackTransform())"
                        ).doOnSubscribe(ShowLoading.INSTANCE)
                            .doFinally(HideLoading.INSTANCE)
                            .subscribe(CellUpdateConsumer(vm, 19), ExceptionConsumer())
                        vm.compositeDisposable.add(disposable)
                    }
                }
            }
        }
        val cancelTextView: View = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Cancel stops recording and resets playback before closing, whatever the current
                // state.
                vm.stopRecording()
                ZenraRoPlayerManager.reset()
                dismiss()
            }
        }
    }

    override fun initView() {
        // Back presses and outside taps cannot close the sheet, so the cancel button, or onPause
        // while recording, dismisses it.
        setCancelable(false)
        ViewStyler.setCornersBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(26.0f),
            DensityUtils2.dp2px(0.0f),
            DensityUtils2.dp2px(26.0f),
            DensityUtils2.dp2px(0.0f)
        )
        ViewStyler.setRadiusBackground(
            binding.timeBackFrameLayout,
            Color.parseColor("#33D8D8D8"),
            DensityUtils2.dp2px(14.5f)
        )
        ViewStyler.setStrokeBackground(
            binding.publishTextView,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dp2px(10.0f),
            DensityUtils2.dp2px(1.0f),
            Color.parseColor("#AEAEAE")
        )
        // The view model enters recording state and receives the item before the shared recorder
        // itself is started.
        vm.startRecording()
        vm.detailItem = detailItem
        RecorderManager.getInstance().start()
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-recording stops the recording, closes the dialog and skips the player reset.
        // When not recording, only playback is reset and the dialog stays open.
        if (vm.recording.value!!) {
            vm.stopRecording()
            dismiss()
            return
        }
        ZenraRoPlayerManager.reset()
    }

    override fun onResume() {
        super.onResume()
    }

}
