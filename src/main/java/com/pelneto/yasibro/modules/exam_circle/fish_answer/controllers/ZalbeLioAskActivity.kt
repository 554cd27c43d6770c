/*
 * Lets the user write a question, optionally with images, and submits it, closing the screen on
 * success. Typed text flows through the view model's keyword subject, which drives the character
 * counter and supplies the content when the submit button is tapped. The size of selectedImages
 * picks the request path: a single submit, or an upload whose URLs are then passed to the submit.
 * Both paths signal success on the view model's finish subject, which the listener set up in
 * initListener answers by finishing the activity.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityZalbeLioAskBinding
import style.style
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.DensityUtils
import loading.LoadingDialog as LoadingUtils
import app.subscribers.ImagePickViewModel
import app.callbacks2.ConsumerDispatcher
import java.io.File

/**
 * 提问
 *
 */
@Route(path = "/app/ZalbeLioAskActivity")
class ZalbeLioAskActivity :
    BaseActivity<ActivityZalbeLioAskBinding>() {

    /**
     * Shared by the listeners and the submit handler: keyword holds the typed text, selectedImages
     * the chosen image paths, and finish signals a successful submit.
     */
    val viewModel: ImagePickViewModel by viewModels()

    override fun initListener() {
        viewModel.finish
            .subscribe {
                finish()
            }
            .let { compositeDisposable.add(it) }

        // Each keyword emission rewrites the counter as length over 1000; for example, typing
        // "abc" shows 3/1000.
        viewModel.keyword
            .subscribe {
                SpanUtils.with(binding.textCountTextView)
                    .append("${it.length}")
                    .append("/1000").create()
            }
            .let { compositeDisposable.add(it) }

        viewModel.selectedImages
            .subscribe {
                ConsumerDispatcher(this, 19).run {
                    accept(it)
                }
            }
            .let { compositeDisposable.add(it) }
    }

    override fun initView() {
        binding.submitTextView.setOnClickListener {
            // The last click time lives in AppApplication, so a click on another screen counts
            // too: a last click at 1000 ms and this one at 1250 ms differ by 250, which is not
            // over 300, so nothing happens.
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略，可勾选的控件除外
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                val content = vm.keyword.value
                // Content that is empty or only whitespace stops here with a toast, before any
                // request is made.
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入内容")
                } else if (vm.selectedImages.value.size == 0) {
                    // With no images, the question goes out in one request with imageUrl null; the
                    // loading dialog is shown on subscribe and dismissed in doFinally, after
                    // success or error alike.
                    RetrofitClient.api.submitQuestion(
                        mapOf("columnId" to 1L, "content" to content, "imageUrl" to null)
                    ).compose(RxSchedulers.schedulersUnPackTransform())
                        .doOnSubscribe { LoadingUtils.show() }
                        .doFinally { LoadingUtils.dismiss() }
                        .subscribe({
                            // Emitting on finish reaches the subscription in initListener, which
                            // closes the activity.
                            vm.finish.onNext(true)
                        }, ExceptionConsumer())
                        .let { vm.compositeDisposable.add(it) }
                } else {
                    // 先上传图片，再提交问题
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // Each selected path becomes its own part, all under the same field name
                    // "files" and each named after its file.
                    for (path in vm.selectedImages.value) {
                        val file = File(path)
                        builder.addFormDataPart(
                            "files",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    }
                    val body = builder.build()
                    // The upload runs first, and concatMap passes its URLs, joined by commas, as
                    // imageUrl to the submit. If the upload fails, the submit never runs and ExceptionConsumer
                    // gets the error. The loading dialog wraps both requests and is dismissed
                    // once.
                    RetrofitClient.api.batchUploadFiles(56, body)
                        .compose(RxSchedulers.schedulersUnPackTransform())
                        .concatMap {
                            // A null data list leaves imageUrl null; two URLs a and b become
                            // "a,b".
                            RetrofitClient.api.submitQuestion(
                                mapOf("columnId" to 1L, "content" to content, "imageUrl" to it.data?.joinToString(","))
                            ).compose(RxSchedulers.schedulersUnPackTransform())
                        }
                        .doOnSubscribe { LoadingUtils.show() }
                        .doFinally { LoadingUtils.dismiss() }
                        .subscribe({
                            // Same finish path as the branch without images; like that branch,
                            // this request is held in the view model's compositeDisposable rather
                            // than the activity's.
                            vm.finish.onNext(true)
                        }, ExceptionConsumer())
                        .let { vm.compositeDisposable.add(it) }
                }
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole current text, so keyword tracks the field that the
                // submit handler reads.
                viewModel.keyword.onNext(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("提问")

        // Styles the input with the light background color and a 16 dp value converted to pixels
        // by DensityUtils.
        binding.editText.style(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp(16f)
        )
    }

    companion object {
        const val initialValue = 0
    }
}
