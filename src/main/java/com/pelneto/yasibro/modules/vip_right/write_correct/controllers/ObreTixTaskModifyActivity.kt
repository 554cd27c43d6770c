/*
 * Shows one writing-correction task for editing and sends the edited essay back to the server. The
 * activity takes `correctingId` from its route and has `initData` load the task detail, which goes
 * into `TaskModifyViewModel`. It then renders the view model's subjects through the subscriptions
 * made in `initObserver`. Typing in the essay field updates `writingContent` and the word count in
 * the view model. The submit listener checks that count against per-type limits, posts the edit,
 * and closes the screen through the `finish` subject.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import app.net.ExceptionConsumer
import utils.ClipboardUtils
import util.DensityUtils
import utils.StatusBarUtils
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import cf.TaskModifyViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityObreTixTaskModifyBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.BaseActivity
import app.net.RetrofitClient as ApiClient
import qf.setBackground
import app.net.ApiWorkHelper
import java.util.StringTokenizer

@Route(path = "/app/ObreTixTaskModifyActivity")
class ObreTixTaskModifyActivity : BaseActivity<ActivityObreTixTaskModifyBinding>() {

    /**
     * Injectable route extra that stays 0 when nothing sets it; `initData` copies it into the view
     * model and requests the detail with it.
     */
    @JvmField
    @Autowired
    var correctingId:Long = 0

    /**
     * Scoped to this activity, so the nested listener classes reach it through their `activity`
     * reference rather than owning state themselves.
     */
    val viewModel: TaskModifyViewModel by viewModels()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Every subscription goes into `compositeDisposable`, so all of them can be disposed together
     * with the screen.
     */
    override fun initObserver() {
        compositeDisposable.add(viewModel.title.subscribe {
            binding.readCompleteTextView.text = it
        })

        compositeDisposable.add(viewModel.submitTime.subscribe {
            binding.readStartTimeTextView.text = it
        })

        compositeDisposable.add(viewModel.errorContent.subscribe {
            binding.errorContentTexView.text = it
        })

        compositeDisposable.add(viewModel.writeType.subscribe { state ->
            when(state){
                ObreTixType.big -> {
                    binding.stateRightTextView.setBackgroundResource(R.drawable.write_big)
                    binding.leftTopTitleTextView.setBackgroundResource(R.drawable.write_correct_main_tag_icon)
                    binding.leftTopTitleTextView.text = "图表作文"
                }
                ObreTixType.small -> {
                    binding.stateRightTextView.setBackgroundResource(R.drawable.write_small)
                    binding.leftTopTitleTextView.setBackgroundResource(R.drawable.write_correct_secondary_tag_icon)
                    binding.leftTopTitleTextView.text = "边写边改"
                }
                // For `none`, the left title view keeps whatever background and text it already
                // had.
                ObreTixType.none -> {
                    binding.stateRightTextView.setBackgroundResource(R.drawable.topic_parse_report)
                }
            }
        })


        compositeDisposable.add(viewModel.choosePics.subscribe {
            // The image list is hidden whenever the chosen picture list is empty, including an
            // initial empty emission.
            binding.writeImageList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })

        compositeDisposable.add(viewModel.writeContentCount.subscribe {
            binding.totalWriteCountTextView.text = it.toString() + "词"
        })

        compositeDisposable.add(viewModel.quesitonContentInit.subscribe {
            // `setText` runs any TextWatcher already attached, so once `initListener` has run,
            // loaded text also flows into the view model.
            binding.questionContentEditText.setText(it)
        })

        compositeDisposable.add(viewModel.writeContentInit.subscribe {
            // Same effect for the essay: when the watcher is attached, loaded content also sets
            // `writingContent` and recomputes the word count.
            binding.writeContentEditText.setText(it)
        })

        compositeDisposable.add(viewModel.finish.subscribe {
            // Only an emission of `true` closes the screen; the submit listener emits it after a
            // successful modify request.
            if(it == true){
                finish()
            }
        })
    }

    override fun initListener() {
        binding.copyImageView.setOnClickListener(CopyCodeClickListener(300,binding.copyImageView,this))

        binding.questionContentEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The question text is handed to the view model on every edit.
                viewModel.questionContentEditTextContent(s.toString())
            }
        })

        binding.writeContentEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                viewModel.writingContent = content
                // words are space-separated tokens that do not start with punctuation
                val tokenizer = StringTokenizer(content, " ")
                var count = 0
                while (tokenizer.hasMoreTokens()) {
                    val token = tokenizer.nextToken()
                    if (!Regex("[,! .;?]").matches(token.first().toString())) {
                        count++
                    }
                }
                // The count is pushed to the subject that drives the count label and is later read
                // by the submit checks.
                viewModel.writeContentCount.onNext(count)
            }
        })

        binding.submitTextView.setOnClickListener(SubmitClickListener(300,binding.submitTextView,this))
    }

    override fun initData() {
        viewModel.correctingId = correctingId
        // The request is tied to the view model's disposables rather than the activity's, and
        // errors go to `ExceptionConsumer`.
        viewModel.compositeDisposable.add(
            ApiWorkHelper.schedulersUnPack(
                ApiClient.api.getWritingDetail(correctingId),
                "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
            ).subscribe({ viewModel.bindDetail(it) }, ExceptionConsumer())
        )
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT)
        binding.baseNavigationView.setTitle("详情")

        binding.topConstraintLayout.setBackground(
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp2px(16f)
        )

        binding.contentConstraintLayout.setBackground(
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp2px(16f)
        )
        binding.questionContentConstraintLayout.setBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(
                16f
            )
        )
        binding.writeContentConstraintLayout.setBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(
                16f
            )
        )
    }

    /**
     * Runs the checks in a fixed order: blank text, fewer than 50 words, then the type-specific
     * maximum. Only input that passes every check is sent.
     */
    class SubmitClickListener(private val minClickDelayTime: Long,private val targetView: View,private val activity:ObreTixTaskModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()

            // `AppApplication.lastClickTime` is shared with the copy listener, so a click on
            // either one blocks both. With a 300 ms window, clicks at 1000 and 1200 ms differ by
            // 200, so the second is ignored. Checkable views skip this debounce.
            if ((currentClickTime - AppApplication.lastClickTime) > minClickDelayTime || targetView is Checkable) {
                AppApplication.lastClickTime = currentClickTime

                if(activity.viewModel.writingContent.isBlank()){
                    ToastUtils.showShort("请输入作文内容")
                    return
                }

                // Uses the last emitted count. For example, text with 49 counted tokens is
                // rejected even if it is not blank.
                if( activity.viewModel.writeContentCount.value < 50){
                    ToastUtils.showShort("作文内容不能少于50词，请继续输入")
                    return
                }

                // The upper limit depends on the type: big allows up to 600 words and small up to
                // 550. ObreTixType.none has no upper limit.
                if( activity.viewModel.writeType.value == ObreTixType.big && activity.viewModel.writeContentCount.value > 600){
                    ToastUtils.showShort("作文内容词数请控制在600词以内")
                    return
                }

                if( activity.viewModel.writeType.value == ObreTixType.small && activity.viewModel.writeContentCount.value > 550){
                    ToastUtils.showShort("作文内容词数请控制在550词以内")
                    return
                }

                val correctingId = activity.viewModel.correctingId
                val writingContent = activity.viewModel.writingContent
                val writingCount: Int = activity.viewModel.writeContentCount.value
                // Sends the id, the raw text and the computed count together. A successful
                // response emits `finish`, which closes the activity through the observer.
                activity.viewModel.compositeDisposable.add(
                    ApiWorkHelper.schedulersUnPack(
                        ApiClient.api.modifyPayLessObreTix(
                            mapOf(
                                "correctingId" to correctingId,
                                "writingContent" to writingContent,
                                "writingCount" to writingCount
                            )
                        ),
                        "RetrofitClient.api.modif\u2026edulersUnPackTransform())"
                    ).subscribe({ activity.viewModel.finish.onNext(true) }, ExceptionConsumer())
                )
            }
        }
    }


    /**
     * Copies the task's correcting code using the same shared debounce. When the detail or its
     * code is null, it does nothing and shows no message.
     */
    class CopyCodeClickListener(private val minClickDelayTime: Long,private val targetView: View,private val activity:ObreTixTaskModifyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()

            if ((currentClickTime - AppApplication.lastClickTime) > minClickDelayTime || targetView is Checkable) {
                AppApplication.lastClickTime = currentClickTime

                val detail = activity.viewModel.detail
                if (detail != null) {
                    val correctingCode = detail.correctingCode
                    if (correctingCode != null) {
                        ClipboardUtils.copyText(correctingCode)
                        ToastUtils.showShort("复制成功")
                    }
                }

            }
        }
    }
}
