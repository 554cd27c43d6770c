/*
 * Screen that reopens an existing essay submission for editing and sends it back. It is reached by
 * the route below, and the extra "correctingId" is written into correctingId by the ISyringe class
 * in this package. initData copies that id into the view model, then starts the info and detail
 * requests. initListener binds each view model stream to a consumer that updates this activity.
 * initView connects the text watchers, which feed word counts back into the view model, and the
 * throttled click listeners. Submit validates those counts and either uploads local images first
 * or sends the edit directly. Every subscription goes into compositeDisposable.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import loading.HideLoading
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import app.api.ApiRequests
import ui.base.BaseActivity
import app.obretix.ObreTixModifyConsumer
import app.obretix.ObreTixModifyCountConsumer
import app.obretix.ObreTixModifyPicConsumer
import app.obretix.ObreTixModifyTextConsumer
import app.obretix.ObreTixModifyWriteCountConsumer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import app.consumer.ActionConsumer
import dialog.BottomDialogFragment
import app.dispatch6.DispatchConsumer
import loading.ShowLoading
import kotlin.jvm.internal.Ref
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.obretix.ResultDispatcher
import style.setRoundBackground
import unnamed.MessageBuilder
import utils.ClipboardUtils
import utils.DensityUtils2
import utils.StatusBarUtils
import app.quavatra.ObreTixConsumer
import app.quavatra.ObreTixDraftFunction
import app.quavatra.ObreTixSubmitViewModel
import java.io.File

@Route(path = "/app/ObreTixModifyActivity")
class ObreTixModifyActivity : BaseActivity<ActivityObreTixModifyBinding>() {

    @JvmField
    @Autowired
    var correctingId = 0L

    /**
     * The viewModels delegate scopes the view model to this activity, so the listeners below and
     * the submit handler all read and write the same instance.
     */
    val viewModel by viewModels<ObreTixSubmitViewModel>()

    override fun initData() {

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.baseNavigationView.setTitle("详情")
        // The outer cards get a white fill and the inner question and essay panels a light grey
        // one, all with the same 16dp corner radius.
        binding.topConstraintLayout.setRoundBackground(
            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f)
        )
        binding.contentConstraintLayout.setRoundBackground(
            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f)
        )
        binding.questionContentConstraintLayout.setRoundBackground(
            Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(16f)
        )
        binding.writeContentConstraintLayout.setRoundBackground(
            Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(16f)
        )

        viewModel.initWordCount()
        viewModel.apply {
            // The detail request reads startTime, so this assignment must come before
            // getObreTixDetail. The viewModel carries the essay id in startTime, and submit
            // sends it back as the id.
            startTime = correctingId
            // The info response goes to ObreTixConsumer and the detail response to
            // DispatchConsumer, and both receive the same view model. Failures from either request
            // go to ExceptionConsumer.
            MessageBuilder.unpack(
                RetrofitClient.api.getObreTixInfo(),
                "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
            )
                .subscribe(
                    ObreTixConsumer(viewModel, 1),
                    ExceptionConsumer()
                )
                .also { compositeDisposable.add(it) }
            // This request depends on startTime, which is assigned just above from correctingId.
            MessageBuilder.unpack(
                RetrofitClient.api.getWritingDetail(startTime),
                "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
            )
                .subscribe(
                    DispatchConsumer(viewModel, 13),
                    ExceptionConsumer()
                )
                .also { compositeDisposable.add(it) }
        }
    }

    override fun initListener() {
        // Each stream is paired with a consumer class and an int selector. The same class appears
        // on several streams with different selectors, so the selector chooses what the consumer
        // updates.
        viewModel.wordCountText.subscribe(
            ObreTixModifyConsumer(
                this,
                0
            )
        )
            .also { compositeDisposable.add(it) }

        viewModel.title.subscribe(
            ObreTixModifyCountConsumer(
                this,
                0
            )
        )
            .also { compositeDisposable.add(it) }

        viewModel.subtitle.subscribe(
            ObreTixModifyWriteCountConsumer(
                this,
                0
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.hint.subscribe(
            ObreTixModifyTextConsumer(
                this,
                0
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.writeType.subscribe(
            ObreTixModifyConsumer(
                this,
                1
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.imagePaths.subscribe(
            ObreTixModifyPicConsumer(
                this,
                1
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.imageCount.subscribe(
            ObreTixModifyCountConsumer(
                this,
                1
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.wordCount.subscribe(
            ObreTixModifyWriteCountConsumer(
                this,
                1
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.contentEvent.subscribe(
            ObreTixModifyTextConsumer(
                this,
                1
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.wordCountEvent.subscribe(
            ObreTixModifyConsumer(
                this,
                2
            )
        )
            .also { compositeDisposable.add(it) }
        viewModel.finish.subscribe(
            ObreTixModifyPicConsumer(
                this,
                0
            )
        )
            .also { compositeDisposable.add(it) }
    }

    override fun initView() {
        // Each click listener gets a 300 ms interval and uses the app-wide throttle shown in
        // CopyClickListener.
        binding.copyImageView.setOnClickListener(CopyClickListener(300, binding.copyImageView, this))
        binding.bigWriteCheckTextView.setOnClickListener(BigWriteClickListener(300, binding.bigWriteCheckTextView, this))
        binding.smallWriteCheckTextView.setOnClickListener(SmallWriteClickListener(300, binding.smallWriteCheckTextView, this))
        // The question field stores its text in lastInput and pushes that text's word count into
        // imageCount. Submit later reads this count as the title word count.
        binding.questionContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.apply {
                    lastInput = s.toString()
                    imageCount.onNext((countWords(lastInput)))
                }
            }
        })
        // The essay field stores its text in content and pushes its word count into wordCount,
        // which submit checks against the minimum and per-type maximum.
        binding.writeContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.apply {
                    content = s.toString()
                    wordCount.onNext((countWords(content)))
                }
            }
        })
        // The dialog's 350 and 250 word thresholds are the same ones submit uses to set
        // wordLimitFlag.
        binding.writeContentHelpErrorImageView.setOnClickListener(WriteHelpClickListener(300, binding.writeContentHelpErrorImageView))
        binding.submitTextView.setOnClickListener(SubmitClickListener(300, binding.submitTextView, this))
    }

    /**
     * Copies the loaded detail's correctingCode to the clipboard and confirms with a toast. It
     * does nothing if the detail has not arrived yet or the code is null.
     */
    class CopyClickListener(private val interval: Long, private val targetView: View, private val activity: ObreTixModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // the click throttle is shared app-wide
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.viewModel.detail?.also { detail ->
                    detail.correctingCode?.let {
                        ClipboardUtils.copyText(it)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
        }
    }

    /**
     * Selects the big essay type in the view model, which submit then uses for its word limits.
     */
    class BigWriteClickListener(private val interval: Long, private val targetView: View, private val activity: ObreTixModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.viewModel.setType(com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.big)
            }
        }
    }

    /**
     * Selects the small essay type in the view model.
     */
    class SmallWriteClickListener(private val interval: Long, private val targetView: View, private val activity: ObreTixModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.viewModel.setType(com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.small)
            }
        }
    }

    /**
     * Shows the extra-charge explanation dialog and needs no activity reference.
     */
    class WriteHelpClickListener(private val interval: Long, private val targetView: View) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                BottomDialogFragment.show("超字说明", "大作文超过350词 小作文超过250词，\n将会收取额外费用", "我知道了", true) {}
            }
        }
    }

    /**
     * Validates the form, computes the over-length flag, and then sends the edit, uploading any
     * local images first.
     */
    class SubmitClickListener(private val interval: Long, private val targetView: View, private val activity: ObreTixModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.viewModel.run {
                    // The checks run in order, and only the first failing one shows its toast. For
                    // example, a big essay with a 30-word title and 620 words passes the type,
                    // title and minimum checks, then stops at the 600-word check.
                    when {
                        writeType.value == com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.none -> {
                            ToastUtils.showShort("请勾选作文类型")
                        }
                        lastInput.isBlank() -> {
                            ToastUtils.showShort("请输入作文题目")
                        }
                        // imageCount holds the title word count from the question watcher, and the
                        // title may have at most 200 words.
                        imageCount.value!! > 200 -> {
                            ToastUtils.showShort("题目词数请控制在200词以内")
                        }
                        content.isBlank() -> {
                            ToastUtils.showShort("请输入作文内容")
                        }
                        wordCount.value!! < 50 -> {
                            ToastUtils.showShort("作文内容不能少于50词，请继续输入")
                        }
                        (writeType.value == com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.big) && wordCount.value!! > 600 -> {
                            ToastUtils.showShort("作文内容词数请控制在600词以内")
                        }
                        (writeType.value == com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.small) && wordCount.value!! > 550 -> {
                            ToastUtils.showShort("作文内容词数请控制在550词以内")
                        }
                        else -> {
                            // && binds tighter than ||, so this is (big and over 350) or (small
                            // and over 250). A big essay of 400 words gives true, and a small one
                            // of 240 gives false.
                            val wordLimit = (writeType.value == com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.big) && wordCount.value!! > 350 || (writeType.value == com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType.small) && wordCount.value!! > 250
                            // 1 when the essay is longer than the included word count
                            val wordLimitFlag = Ref.IntRef().apply {
                                if (wordLimit) element = 1
                            }
                            // Only paths that do not start with "http" are treated as local files
                            // to upload. Each one maps to its index in imagePaths, so a path
                            // listed twice keeps only its last index and is sent once.
                            val uploadFileMap = ArrayMap<String, Int>()
                            // For example, with imagePaths of a remote path, then local a, then
                            // local b, the map becomes a to 1 and b to 2.
                            imagePaths.value!!.forEachIndexed { index, path ->
                                if (!path.startsWith("http")) {
                                    uploadFileMap.put(path, index)//imagePaths的文件名 和 原始顺位
                                }
                            }
                            if (uploadFileMap.isNotEmpty()) {
                                val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
                                // Sorting by the original index makes the "files" parts follow the
                                // order the images have in imagePaths.
                                uploadFileMap.entries.sortedBy { it.value }.forEach {
                                    val file = File(it.key)
                                    multipart.addFormDataPart("files", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                                }
                                // The upload response is chained through ObreTixDraftFunction,
                                // which gets the view model, the flag and the path-to-index map.
                                // Loading shows on subscribe and hides in doFinally, so it also
                                // hides after an error or disposal.
                                MessageBuilder.unpack(
                                    RetrofitClient.api.batchUploadFiles(41, multipart.build()),
                                    "RetrofitClient.api.uploa\u2026edulersUnPackTransform())"
                                )
                                    .concatMap(ObreTixDraftFunction(this, wordLimitFlag, uploadFileMap))
                                    .doOnSubscribe(ShowLoading.INSTANCE)
                                    .doFinally(HideLoading.INSTANCE)
                                    .subscribe(
                                        ActionConsumer(this, 20),
                                        ExceptionConsumer()
                                    )
                                    .also { compositeDisposable.add(it) }
                            } else {
                                // With no local files, the edit is sent directly: startTime serves
                                // as the essay id, the image paths are joined with commas, and the
                                // flag, title, content, word count and the type's value are passed
                                // as they are.
                                ApiRequests.INSTANCE.modifyWrite(
                                    startTime,
                                    wordLimitFlag.element,
                                    imagePaths.value!!.joinToString(","),
                                    lastInput,
                                    content,
                                    wordCount.value!!,
                                    writeType.value!!.value
                                )
                                    .subscribe(
                                        ResultDispatcher(this, 9),
                                        ExceptionConsumer()
                                    )
                                    .also { compositeDisposable.add(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
