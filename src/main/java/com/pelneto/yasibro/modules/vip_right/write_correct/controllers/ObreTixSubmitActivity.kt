package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.obretix.ObreTixSubmitConsumer
import app.obretix.ObreTixSubmitTextConsumer
import app.quavatra.ObreTixViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityObreTixSubmitBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.BaseActivity

/**
 * 作文批改提交: the remaining count, the essay type (big or small), the question (at most 200
 * characters, counted as typed), the essay text and pictures, the user-info block of the trial
 * service, and the submit button.
 */
@Route(path = "/app/ObreTixSubmitActivity")
class ObreTixSubmitActivity : BaseActivity<ActivityObreTixSubmitBinding>() {

    val viewModel: ObreTixViewModel by viewModels()

    override fun initListener() {
        compositeDisposable.add(viewModel.contentText.subscribe(ObreTixSubmitTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.contentEvent.subscribe(ObreTixSubmitTextConsumer(this, 1)))
        compositeDisposable.add(viewModel.isExperience.subscribe(ObreTixSubmitConsumer(this, 0)))
        compositeDisposable.add(viewModel.targetScore.subscribe {
            binding.targetScoreTextView.text = it
        })

        binding.bigWriteCheckTextView.setOnClickListener {
            viewModel.setWriteType(ObreTixType.big)
        }
        binding.smallWriteCheckTextView.setOnClickListener {
            viewModel.setWriteType(ObreTixType.small)
        }
        // The question counter shows the typed length against the 200 limit.
        val questionCounter = ObreTixSubmitConsumer(this, 1)
        binding.questionContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                questionCounter.accept(s?.length ?: 0)
            }
        })
        binding.submitTextView.setOnClickListener {
            ObreTixViewModel.submit(viewModel, viewModel.isExperience.value == true)
        }
    }

    override fun initData() {
        viewModel.buildCountHint()
    }
}
