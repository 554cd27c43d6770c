/*
 * Composes and publishes a post to one column, optionally with local images. Launch extras give
 * columnId and columnName, which initData copies into SearchViewModel as historyCount and a
 * "#name" label. Typed text flows into keyword and the image paths sit in searchHistory. The
 * submit button reads both, uploads any images first and then posts, while isShowLoading drives
 * the progress dialog and finish closes the screen on success. Pressing back asks for confirmation
 * only when there is unsent text or at least one image.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import io.reactivex.rxjava3.kotlin.addTo as add
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.rx.actions.SearchViewModel
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransform
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySynoLorSubmitBinding
import utils.DensityUtils2
import style.setRoundBackground as styled
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.base.BaseActivity
import ui.bean.PublishProgressDialog
import dialog.ConfirmDialogFragment as AlertDialogFragment
import java.io.File
import app.callback4.CallbackDispatcher

@Route(path = "/app/SynoLorSubmitActivity")
class SynoLorSubmitActivity : BaseActivity<ActivitySynoLorSubmitBinding>() {
    /**
     * Filled from the "columnId" extra and passed on as historyCount, which both submit calls send
     * as columnId.
     */
    @JvmField
    @Autowired
    var columnId = 0

    /**
     * Filled from the "columnName" extra, and initData prefixes it with # for the topic label.
     */
    @JvmField
    @Autowired
    var columnName = ""

    val viewModel: SearchViewModel by viewModels()
    override fun initListener() {
        viewModel.finish
            .subscribe {
                finish()
            }.add(compositeDisposable)
        viewModel.isShowLoading
            .subscribe {
                if (it) {
                    // Each true emission builds a new dialog and overwrites the reference, so a
                    // false dismisses only the latest one.
                    loadingDialog = PublishProgressDialog(this)
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
            .add(compositeDisposable)
        viewModel.lastKeyword
            .subscribe { binding.topicTextView.text = it }
            .add(compositeDisposable)
        viewModel.searchHistory.subscribe {
            CallbackDispatcher(this, 16).accept(it)
        }.add(compositeDisposable)
    }

    var loadingDialog: PublishProgressDialog? = null

    /** The publishing dialog as app.galnovel.listeners.ResultConsumer 25 shows and dismisses it. */
    @JvmField var progressDialog: android.app.Dialog? = null


    override fun initView() {
        // Only afterTextChanged does any work, and the other two callbacks are empty.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Pushes the full text on every edit. The submit and back handlers read
                // keyword.value rather than the view.
                viewModel.keyword.onNext(p0.toString())
            }

        })
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same app-wide 300 ms window as other screens. A click 200 ms after any
            // recorded click is dropped without updating lastClickTime, while Checkable views
            // always pass.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.apply {
                    // A post needs text or images. Blank text with no images only shows a toast,
                    // but blank text with two images still goes to the upload branch and posts the
                    // blank content.
                    keyword.value.let { keywordValue ->
                        if (keywordValue.isBlank() &&
                            searchHistory.value.size == 0
                        ) {
                            ToastUtils.showShort("请输入内容")
                        } else {
                            // Text only: historyCount is sent as columnId and imageUrl is null, so
                            // no upload takes place.
                            if (searchHistory.value.size == 0) {
                                RetrofitClient.api.submitDynamic(
                                    mapOf(
                                        "columnId" to historyCount,
                                        "content" to keywordValue,
                                        "imageUrl" to null
                                    )
                                )
                                    .compose(RxTransform.applySchedulersUnPackTransform())
                                    .doOnSubscribe { isShowLoading.onNext(true) }
                                    .doFinally { isShowLoading.onNext(false) }
                                    .subscribe({
                                        // Emitting on finish makes the subscriber in initListener
                                        // close the activity.
                                        finish.onNext(true)
                                    }, ExceptionConsumer()).add(compositeDisposable)
                            } else {
                                val imageArray = searchHistory.value
                                // Each entry in searchHistory is treated as a file path, and every
                                // file becomes one "files" part of a single multipart form.
                                val files = imageArray.map { File(it) }
                                val builder: MultipartBody.Builder = MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                for (file in files) {
                                    val requestBody: RequestBody = file.asRequestBody(
                                        "multipart/form-data".toMediaTypeOrNull()
                                    )
                                    builder.addFormDataPart("files", file.name, requestBody);
                                }
                                // The built body holds every image, so one batchUploadFiles call
                                // uploads all of them.
                                val requestBody = builder.build()

                                // The upload runs first, and its URLs, joined by commas, become imageUrl. If the
                                // upload fails, the post is never sent and the error goes to
                                // ExceptionConsumer.
                                RetrofitClient.api.batchUploadFiles(57, requestBody)
                                    .compose(RxTransform.applySchedulersUnPackTransform())
                                    .concatMap {
                                        RetrofitClient.api.submitDynamic(
                                            mapOf(
                                                "columnId" to historyCount,
                                                "content" to keywordValue,
                                                "imageUrl" to it.data?.joinToString(",")
                                            )
                                        )
                                            .compose(RxTransform.applySchedulersUnPackTransform())
                                    }
                                    .doOnSubscribe { isShowLoading.onNext(true) }
                                    .doFinally { isShowLoading.onNext(false) }
                                    .subscribe({
                                        finish.onNext(true)
                                    }, ExceptionConsumer()).add(compositeDisposable)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun initData() {

        binding.baseNavigationView.setTitle("发布动态")

        // Gives the input area its fixed background colour with a 16 dp radius.
        binding.editLinearLayout.styled(
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(16f),
        )

        viewModel.run {
            // historyCount carries the column id into both submitDynamic calls, and lastKeyword
            // puts the column name with a leading # into topicTextView.
            historyCount = columnId
            lastKeyword.onNext("#$columnName")
        }

    }

    override fun onBackPressed() {
        viewModel.run {
            // The plain back action runs only when searchHistory is empty and keyword is blank.
            // Any image or any non-blank text brings up the confirmation dialog instead.
            if (!(this.searchHistory.value.size > 0 ||
                        this.keyword.value.isBlank()
                        .not())
            ) {
                super.onBackPressed()
                return
            }
        }
        AlertDialogFragment()
            .run {
                title = "提示"
                setMessage(SpannableStringBuilder("确认退出编辑吗？"))
                setLeftText("退出")
                setRightText("继续编辑")
                cancelable = false
                // The left button calls super.onBackPressed, which skips this override, so the
                // dialog is not shown again.
                onLeftClick = { super.onBackPressed() }
                // The dialog is attached to the topmost activity's fragment manager, and the cast
                // requires that activity to be a FragmentActivity.
                show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
    }
}
