/*
 * Lets the user answer a question with text and optional images. Routed extras set questionId and
 * question, and initData passes them to FishQuestionInfoViewModel, whose subjects drive the screen
 * through the consumers registered in initListener. The edit text streams every change into
 * viewModel.content. The submit button reads content and imageUrls from the view model and either
 * posts the answer directly or uploads the images first and chains the answer after them. Back
 * press asks for confirmation while any draft exists.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import app.comment.dialog.ActionDispatcher
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import ui.base.BaseActivity
import app.callbacks2.DispatchConsumer
import app.callbacks2.ConsumerDispatcher as SubscribeConsumer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityZalbeLioReplyBinding
import app.callback4.CallbackDispatcher2 as CompleteAction
import app.dispatch9.DispatchConsumer as DispatchConsumer2
import app.callback4.CallbackDispatcher2 as FinallyAction
import app.zalbelio.ZalbeLioReplyConsumer
import mappers.ConcatMapper
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.bean.PublishProgressDialog
import app.callback7.SwitchConsumer
import unnamed.MessageBuilder
import unnamed.UtilFunctions
import utils.DensityUtils2
import style.ViewStyler
import app.subscribers.FishQuestionInfoViewModel
import java.io.File

@Route(path = "/app/ZalbeLioReplyActivity")
class ZalbeLioReplyActivity : BaseActivity<ActivityZalbeLioReplyBinding>() {

    /**
     * Filled from the intent by the generated injector; stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var questionId = INITIAL_VALUE.toLong()

    @Autowired
    @JvmField
    var question = ""

    val viewModel: FishQuestionInfoViewModel by viewModels()

    var loadingHolder: PublishProgressDialog? = null

    override fun initListener() {
        // Every subscription is added to compositeDisposable, so it is held with the activity's
        // other subscriptions rather than dropped.
        compositeDisposable.add(viewModel.finish.subscribe(ZalbeLioReplyConsumer(this, 0)))
        compositeDisposable.add(viewModel.isShowLoading.subscribe(SwitchConsumer(this, 20)))
        compositeDisposable.add(viewModel.title.subscribe(DispatchConsumer(this, 16)))
        compositeDisposable.add(viewModel.content.subscribe(DispatchConsumer2(this, 14)))
        compositeDisposable.add(viewModel.imageUrls.subscribe(ActionDispatcher(this, 16)))
    }

    override fun initView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the whole text, so content.value always mirrors the field and
                // is what submit and onBackPressed read.
                viewModel.content.onNext(s.toString())
            }
        })
        binding.submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.submitTextView is Checkable) {
                // The timestamp is a single field on AppApplication, not per-view state, and it is
                // updated only when a tap is accepted.
                AppApplication.lastClickTime = currentTimeMillis
                val content = viewModel.content.value
                // Blank text with no images is rejected with a toast. Images alone are enough to
                // submit, even with blank content.
                if (content.isBlank() && viewModel.imageUrls.value.size == 0) {
                    ToastUtils.showShort("请输入内容")
                } else if (viewModel.imageUrls.value.size == 0) {
                    // Text-only path: answerQuestion reads viewModel.questionId, which initData
                    // sets, and sends imageUrl as null.
                    viewModel.compositeDisposable.add(
                            MessageBuilder.applyTransform(
                                    RetrofitClient.api.answerQuestion(mapOf(
                                            "questionId" to viewModel.questionId,
                                            "content" to content,
                                            "imageUrl" to null)),
                                    "RetrofitClient.api.fishQ\u2026edulersUnPackTransform())")
                                    .doOnSubscribe(SwitchConsumer(viewModel, 25))
                                    .doFinally(FinallyAction(viewModel, 11))
                                    .subscribe(DispatchConsumer2(viewModel, 19), ExceptionConsumer()))
                } else {
                    // Upload the chosen pictures first, then submit the answer with them
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // Each imageUrls entry is used as a local file path and becomes one part under
                    // the shared form name files. For example, two pictures give two files parts
                    // in one request.
                    for (path in viewModel.imageUrls.value) {
                        val file = File(path)
                        builder.addFormDataPart("files", file.name,
                                file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                    }
                    val body = builder.build()
                    // The upload response goes through ConcatMapper together with the typed
                    // content, so the answer request starts only after the upload emits. If the
                    // upload fails, the error reaches ExceptionConsumer and the mapper never runs.
                    viewModel.compositeDisposable.add(
                            MessageBuilder.applyTransform(
                                    RetrofitClient.api.batchUploadFiles(56, body),
                                    "RetrofitClient.api.uploa\u2026edulersUnPackTransform())")
                                    .concatMap(ConcatMapper(viewModel, content, 2))
                                    .doOnSubscribe(SubscribeConsumer(viewModel, 25))
                                    .doFinally(CompleteAction(viewModel, 11))
                                    .subscribe(DispatchConsumer(viewModel, 19), ExceptionConsumer()))
                }
            }
        }
    }

    override fun initData() {
        // The question panel and bottom bar get white backgrounds with 0 and 16 dp corner values
        // in mirrored order.
        ViewStyler.setCornerBackground(binding.questionTextView,
                Color.parseColor("#ffffff"),
                DensityUtils2.dp(0f), DensityUtils2.dp(16f),
                DensityUtils2.dp(0f), DensityUtils2.dp(16f))
        ViewStyler.setCornerBackground(binding.bottomView,
                Color.parseColor("#ffffff"),
                DensityUtils2.dp(16f), DensityUtils2.dp(0f),
                DensityUtils2.dp(16f), DensityUtils2.dp(0f))
        ViewStyler.setElevatedBackground(binding.editLinearLayout, Color.parseColor("#F5F6FA"), DensityUtils2.dp(16f))
        // This must run before any submit, because answerQuestion reads questionId from the view
        // model, not from the activity field.
        viewModel.questionId = questionId
        viewModel.title.onNext(question)
    }

    override fun onBackPressed() {
        // A draft is any selected image or non-blank text. With neither, back goes straight
        // through.
        if (viewModel.imageUrls.value.size > 0 || !viewModel.content.value.isBlank()) {
            UtilFunctions
                    .createWithName("提示")
                    .let {
                        it.setMessage(SpannableStringBuilder("确认退出编辑吗？"))
                        it.setLeftText("退出")
                        it.setRightText("继续编辑")
                        // Because the dialog is not cancelable, it closes only through its
                        // buttons. Only the left button is wired here to run the activity's
                        // default back handling.
                        it.cancelable = false
                        it.onLeftClick = {
                            super@ZalbeLioReplyActivity.onBackPressed()
                        }
                        it
                    }
                    .show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
