/*
 * Screen for writing a text question, attaching images and submitting it. Each edit copies the
 * text into viewModel.content and refreshes a colored "n/300" counter. On submit, paths not
 * starting with "http" are sent in one multipart upload, and the result goes through
 * MultiActionHandler along with a path-to-index map. When there are no such paths, the text, the
 * comma-joined image list and viewModel.questionId go straight to submitWritingQuestion. Only
 * initData copies the routed correctingId into questionId.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixAskBinding
import app.consumer.ActionConsumer
import ui.base.BaseActivity
import app.callback4.MultiActionHandler
import app.ui.obretix.ResultDispatcher
import app.callbacks.DispatchFunction
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import style.ViewStyler
import app.obretix.ObreTixConsumer as SubmitResultConsumer
import app.dispatch6.DispatchConsumer
import app.obretix.ObreTixConsumer
import utils.DensityUtils2
import utils.SpanTextBuilder
import app.quavatra.ImageSubmitViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import io.reactivex.rxjava3.core.Observable
import loading.ShowLoading.INSTANCE as ShowLoadingConsumer
import loading.HideLoading.INSTANCE as HideLoadingAction

@Route(
    path = "/app/ObreTixAskActivity"
)
class ObreTixAskActivity : BaseActivity<ActivityObreTixAskBinding>() {
    companion object { const val DEFAULT_STATE = 0 }

    @JvmField
    @Autowired
    var correctingId = 0L

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    val viewModel: ImageSubmitViewModel by viewModels()

    override fun initListener() {
        // Both subscriptions go into compositeDisposable so they can be disposed together.
        compositeDisposable.add(
            viewModel.images
                .subscribe(ActionConsumer(this, 10))
        )

        compositeDisposable.add(
            viewModel.finish
                .subscribe(ResultDispatcher(this, 1))
        )
    }

    override fun initView() {
        binding.questionContentEditText.addTextChangedListener(
            object : TextWatcher {
                // Runs after every edit, including the setText("") below, so content and the
                // counter always match the field.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.content = s.toString()
                    val length = s.toString().length
                    // The counter reads for example "12/300". It uses #B5B6BA at zero length and
                    // #0096FF once any text exists.
                    if (length == 0) {
                        binding.questionContentCountTextView.text = SpanTextBuilder()
                            .append(length.toString())
                            .setForegroundColor(Color.parseColor("#B5B6BA"))
                            .append("/300")
                            .create()
                    } else {
                        binding.questionContentCountTextView.text = SpanTextBuilder()
                            .append(length.toString())
                            .setForegroundColor(Color.parseColor("#0096FF"))
                            .append("/300")
                            .create()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
        // Triggers afterTextChanged once, so the counter shows "0/300" before the user types.
        binding.questionContentEditText.setText("")

        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // AppApplication.lastClickTime is shared static state. With accepted taps at 1000 and
            // 1200 ms, the second is ignored. Views implementing Checkable skip this throttle.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                // Recorded before the request starts, so a quick second tap during the upload is
                // throttled.
                AppApplication.lastClickTime = currentTimeMillis
                // Blank text makes the tap do nothing.
                if (viewModel.content.isNotBlank()) {
                    // Local images that still need uploading, keyed to their position in the list
                    val imgsMap = ArrayMap<String, Int>()
                    // A null images value throws here, so the list must be set before submitting.
                    viewModel.images.value!!.forEachIndexed { index, path ->
                        if (!path.startsWith("http")) {
                            imgsMap[path] = index
                        }
                    }

                    if (imgsMap.size != 0) {
                        // Sorting by index keeps list order. For [remote URL, a.jpg, b.jpg] the
                        // map is {a.jpg:1, b.jpg:2}, so a.jpg is uploaded before b.jpg.
                        val imgs = imgsMap.entries.sortedBy { it.value }.map { it.key }
                        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        for (path in imgs) {
                            val file = File(path)
                            builder.addFormDataPart(
                                "files",
                                file.name,
                                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                            )
                        }
                        val body = builder.build()
                        // Tied to the ViewModel's disposables, not the activity's. The loading
                        // state is shown on subscribe and hidden in doFinally after success, error
                        // or disposal.
                        viewModel.compositeDisposable.add(
                            RetrofitClient.api.batchUploadFiles(41, body)
                                .compose(schedulersUnPackTransform())
                                .concatMap { MultiActionHandler(viewModel, imgsMap, 3).apply(it) as Observable<*> }
                                .doOnSubscribe(ShowLoadingConsumer)
                                .doFinally(HideLoadingAction)
                                .subscribe(ObreTixConsumer(viewModel, 10), ExceptionConsumer())
                        )
                    } else {
                        // Reached when every image is already remote, or there are none. For
                        // example, two URLs are joined into one comma-separated string.
                        val questionId = viewModel.questionId
                        val imgUrl = viewModel.images.value!!.joinToString(",")
                        val question = viewModel.content
                        viewModel.compositeDisposable.add(
                            RetrofitClient.api.submitWritingQuestion(
                                mapOf(
                                    "correctingId" to questionId,
                                    "imgUrl" to imgUrl,
                                    "question" to question
                                )
                            )
                                .compose(schedulersUnPackTransform())
                                .subscribe(SubmitResultConsumer(viewModel, 3), ExceptionConsumer())
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("提问")

        // The 16 dp corner radius is converted to pixels for the current screen density.
        ViewStyler.setRoundBackground(
            binding.questionContentConstraintLayout,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(16.0f)
        )

        // This id is later sent as "correctingId" when the question is submitted without local
        // images.
        viewModel.questionId = correctingId
    }

}
