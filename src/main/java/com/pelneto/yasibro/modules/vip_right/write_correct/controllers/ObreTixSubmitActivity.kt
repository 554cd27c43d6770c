package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.obretix.ObreTixSubmitConsumer
import app.obretix.ObreTixSubmitTextConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.quavatra.ObreTixConsumer
import app.quavatra.ObreTixViewModel
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityObreTixSubmitBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.BaseActivity
import unnamed.MessageBuilder

/**
 * 作文批改提交: the remaining count, the essay type (big or small), the question (at most 200
 * words), the essay text and pictures, the user-info block of the trial
 * service, and the submit button, which checks the form first.
 */
@Route(path = "/app/ObreTixSubmitActivity")
class ObreTixSubmitActivity : BaseActivity<ActivityObreTixSubmitBinding>() {

    val viewModel: ObreTixViewModel by viewModels()

    override fun initListener() {
        compositeDisposable.add(viewModel.contentText.subscribe(ObreTixSubmitTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.contentEvent.subscribe(ObreTixSubmitTextConsumer(this, 1)))
        compositeDisposable.add(viewModel.isExperience.subscribe(ObreTixSubmitConsumer(this, 0)))
        compositeDisposable.add(viewModel.writeContentCount.subscribe(ObreTixSubmitConsumer(this, 2)))
        compositeDisposable.add(viewModel.targetScore.subscribe {
            binding.targetScoreTextView.text = it
        })

        binding.bigWriteCheckTextView.setOnClickListener {
            viewModel.setWriteType(ObreTixType.big)
        }
        binding.smallWriteCheckTextView.setOnClickListener {
            viewModel.setWriteType(ObreTixType.small)
        }
        // The question and the essay are kept in the view model as typed; the question counter
        // shows its words against the 200 limit, as the modify screen's does.
        val questionCounter = ObreTixSubmitConsumer(this, 1)
        binding.questionContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.prompt = s.toString()
                questionCounter.accept(viewModel.countWords(viewModel.prompt))
            }
        })
        binding.writeContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.content = s.toString()
                viewModel.writeContentCount.onNext(viewModel.countWords(viewModel.content))
            }
        })
        binding.submitTextView.setOnClickListener {
            viewModel.run {
                // The modify screen's checks, in its order; only the first failing one shows.
                val words = writeContentCount.value!!
                when {
                    writeType.value == ObreTixType.none -> ToastUtils.showShort("请勾选作文类型")
                    prompt.isBlank() -> ToastUtils.showShort("请输入作文题目")
                    countWords(prompt) > 200 -> ToastUtils.showShort("题目词数请控制在200词以内")
                    content.isBlank() -> ToastUtils.showShort("请输入作文内容")
                    words < 50 -> ToastUtils.showShort("作文内容不能少于50词，请继续输入")
                    writeType.value == ObreTixType.big && words > 600 -> ToastUtils.showShort("作文内容词数请控制在600词以内")
                    writeType.value == ObreTixType.small && words > 550 -> ToastUtils.showShort("作文内容词数请控制在550词以内")
                    else -> ObreTixViewModel.submit(this, isExperience.value == true)
                }
            }
        }
    }

    override fun initData() {
        viewModel.buildCountHint()
        // The corrections left replace the hint's 0 (ObreTixConsumer 2, with the trial flag and scores).
        MessageBuilder.unpack(RetrofitClient.api.getObreTixInfo(), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())")
            .subscribe(ObreTixConsumer(viewModel, 2), ExceptionConsumer())
            .also { viewModel.compositeDisposable.add(it) }
    }
}
