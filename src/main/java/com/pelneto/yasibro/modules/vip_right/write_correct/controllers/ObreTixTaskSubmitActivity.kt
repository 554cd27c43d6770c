/*
 * Shows a form where the user writes and submits an essay for a writing task, and works from the
 * bean that routing supplies. initData copies that bean into the view model, pushes its type,
 * question text and picture list, and fetches the saved task by id. initObserver listens to the
 * view model's streams to show or hide sections, fill fields, update the word counter and close
 * the screen. initListener recounts words on each edit and keeps the text in
 * viewModel.writingContent, which the save and submit buttons read. UI subscriptions go in the
 * activity's compositeDisposable, while network calls go in the view model's.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import util.DensityUtils
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import cf.ConfirmClickListener
import app.quavatra.ObreTixViewModel
import cf.WritingTaskConsumer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixTaskSubmitBinding
import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.BaseActivity
import app.net.RetrofitClient as ApiClient
import n5.AnimatorUtils
import app.dispatch6.DispatchConsumer as ViewModelConsumer
import app.net.ExceptionConsumer
import qf.setBackground
import qf.setBorderBackground
import app.net.ApiWorkHelper
import java.util.StringTokenizer
import java.util.regex.Pattern

/**
 * Registers this screen under the route path so it can be opened by path, with the extras injected
 * into annotated fields.
 */
@Route(path = "/app/ObreTixTaskSubmitActivity")
class ObreTixTaskSubmitActivity : BaseActivity<ActivityObreTixTaskSubmitBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Filled from the "bean" extra by the generated injector; otherwise it stays an empty default
     * instance, whose null id skips both network calls.
     */
    @JvmField
    @Autowired
    var bean = PayLessonDetailWriteQuestionBean()

    val viewModel: ObreTixViewModel by viewModels()

    override fun initObserver() {
        // A big task shows the picture picker and question box as well as the counter; a small
        // task hides the pictures and question but keeps the counter.
        compositeDisposable.add(viewModel.writeType.subscribe { writeType ->
            when (writeType) {
                ObreTixType.big -> {
                    binding.choosePicsSwitchImageView.visibility = View.VISIBLE
                    binding.choosePicsRecyclerView.visibility = View.VISIBLE
                    binding.questionContentConstraintLayout.visibility = View.VISIBLE
                    binding.writeContentNumber.visibility = View.VISIBLE
                    binding.writeContentUnitTextView.visibility = View.VISIBLE
                }
                ObreTixType.small -> {
                    binding.choosePicsSwitchImageView.visibility = View.GONE
                    binding.choosePicsRecyclerView.visibility = View.GONE
                    binding.questionContentConstraintLayout.visibility = View.GONE
                    binding.writeContentNumber.visibility = View.VISIBLE
                    binding.writeContentUnitTextView.visibility = View.VISIBLE
                }
                // Neither none nor any other value changes visibility, so the layout keeps its XML
                // defaults.
                ObreTixType.none -> {
                }
                else -> {
                }
            }
        })
        compositeDisposable.add(viewModel.choosePics.subscribe { pics -> binding.choosePicsRecyclerView.submitList(pics) })
        compositeDisposable.add(viewModel.writeContentCount.subscribe { count ->
            binding.writeContentNumber.text = "$count"
        })
        compositeDisposable.add(viewModel.quesitonContentInit.subscribe { content ->
            binding.questionContentEditText.setText(content)
        })
        compositeDisposable.add(viewModel.writeContentInit.subscribe { content ->
            binding.writeContentEditText.setText(content)
        })
        // Only an emitted true closes the screen; false or null are ignored.
        compositeDisposable.add(viewModel.finish.subscribe { if (it == true) finish() })
    }

    override fun initListener() {
        //题目
        binding.questionContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        //作文
        binding.writeContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including the setText from writeContentInit, so loaded drafts
            // are counted too.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                viewModel.writingContent = content
                // 按空格分词，只由标点组成的词不计数
                val tokenizer = StringTokenizer(content, " ")
                var wordCount = 0
                while (tokenizer.hasMoreTokens()) {
                    val token = tokenizer.nextToken()
                    // A token is skipped when it consists only of the characters , ! . ; ? or
                    // space, so "end." still counts but "..." does not.
                    if (!Pattern.compile("[,! .;?]+").matcher(token.trim()).matches()) {
                        wordCount++
                    }
                }
                // Feeds both the counter text, through initObserver, and the length checks in the
                // submit handler.
                viewModel.writeContentCount.onNext(wordCount)
            }
        })
        //保存作文
        val saveTextView = binding.saveTextView
        saveTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || saveTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Saves nothing when the bean has no id, and sends whatever writingContent holds
                // at the moment of the tap.
                viewModel.bean?.id?.toInt()?.let { id ->
                    val disposable = ApiWorkHelper.transform(
                            ApiClient.api.saveWritingTask(mapOf("id" to id, "writingContent" to viewModel.writingContent)),
                            "RetrofitClient.api.saveW\u2026edulersUnPackTransform())"
                    ).subscribe(ViewModelConsumer(viewModel, 14), ExceptionConsumer())
                    viewModel.compositeDisposable.add(disposable)
                }
            }
        }
        //提交
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                when {
                    // The checks run in order and the first match wins: blank text, under 50
                    // words, then the per-type upper limit. For example, 620 words on a small task
                    // shows the 550-word prompt.
                    viewModel.writingContent.isBlank() -> {
                        ToastUtils.showShort("请输入作文内容")
                    }
                    viewModel.writeContentCount.value < 50 -> {
                        ToastUtils.showShort("作文内容不能少于50词，请继续输入")
                    }
                    // A none-type task has no upper word limit and goes straight to the dialog
                    // once it has at least 50 words.
                    viewModel.writeType.value == ObreTixType.big && viewModel.writeContentCount.value > 600 -> {
                        ToastUtils.showShort("作文内容词数请控制在600词以内")
                    }
                    viewModel.writeType.value == ObreTixType.small && viewModel.writeContentCount.value > 550 -> {
                        ToastUtils.showShort("作文内容词数请控制在550词以内")
                    }
                    else -> {
                        val dialog = AnimatorUtils.createDialog("提示")
                        val spanBuilder = AnimatorUtils.createSpanBuilder()
                        spanBuilder.alignment = DEFAULT_VALUE
                        spanBuilder.text = "确定要提交作文吗"
                        dialog.setContent(spanBuilder.create())
                        dialog.setCancelText("取消")
                        dialog.setOkText("确定")
                        dialog.cancelListener = null
                        // The cancel button has no listener, so it only closes the dialog, and
                        // submission is left to ConfirmClickListener, which holds the view model.
                        dialog.okListener = ConfirmClickListener(viewModel)
                        // The dialog is shown on whichever activity is on top, which must be a
                        // FragmentActivity for the cast to succeed.
                        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.bean = bean
        // The type is pushed before the content so the section visibility is already set when the
        // fields are filled.
        viewModel.writeType.onNext(ObreTixType.fromValue(bean.writingType))
        viewModel.quesitonContentInit.onNext(bean.content ?: "")
        // Splits the comma list and drops empty pieces: "a.jpg,,b.jpg" gives [a.jpg, b.jpg], and a
        // null picUrl gives an empty list.
        viewModel.choosePics.onNext(
                bean.picUrl?.split(",")?.filter { it.isNotEmpty() }?.toList()?.let {
                    ArrayList(it)
                } ?: ArrayList<String>())
        //按 id 查询作文任务
        bean.id?.toInt()?.let { id ->
            val disposable = ApiWorkHelper.transform(
                    ApiClient.api.getWritingTask(mapOf("id" to id)),
                    "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
            ).subscribe(WritingTaskConsumer(viewModel, 0), ExceptionConsumer(false))
            // The fetch is added to the view model's disposables, so its lifetime follows the view
            // model rather than the activity's UI subscriptions.
            viewModel.compositeDisposable.add(disposable)
        }
    }

    override fun initView() {
        binding.baseNavigationView.setTitle("提交作文")
        // The question and essay boxes get the same grey 16dp-rounded fill, and the save button
        // gets a blue 1dp outline.
        binding.questionContentConstraintLayout.setBackground(
                backgroundColor = Color.parseColor("#F5F6FA"),
                cornerSize = DensityUtils.dp2px(16f)
        )
        binding.writeContentConstraintLayout.setBackground(
                backgroundColor = Color.parseColor("#F5F6FA"),
                cornerSize = DensityUtils.dp2px(16f)
        )
        binding.saveTextView.setBorderBackground(
                normalBackgroundColor = Color.parseColor("#F5F6FA"),
                cornerSize = DensityUtils.dp2px(18f),
                strokeWidth = DensityUtils.dp2px(1f),
                strokeColor = Color.parseColor("#0096FF")
        )
    }
}
