/*
 * Collects a learner's last score, target score and exam time for an oral mock exam order and
 * submits them, or lets the learner skip. The view model holds the three values and a finish
 * stream, and initObserver mirrors each value into its text view and closes the screen when finish
 * emits. Each field's click listener opens a picker wired to a callback that receives the view
 * model. The submit listener posts the values together with orderCode, which initView copies from
 * the route into the view model.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.graphics.Color
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityDallaRexUserInfoBinding
import io.reactivex.rxjava3.kotlin.addTo
import dallarex.DallaRexUserInfoViewModel
import utils.SpanTextBuilder as SpanBuilder
import account.UmengAnalytics
import ui.base.BaseActivity

/**
 * ARouter path that other screens use to open this one.
 */
@Route(path = "/app/DallaRexUserInfoActivity")
class DallaRexUserInfoActivity :  BaseActivity<ActivityDallaRexUserInfoBinding>() {
    @JvmField
    @Autowired
    var orderCode: String = ""

    /**
     * Public so the click listeners, which hold this activity, can reach the view model's values
     * and streams.
     */
    val viewModel: DallaRexUserInfoViewModel by viewModels()
    companion object{
        const val DEFAULT_VALUE=0
    }

    override fun initObserver() {
        // SubmitClickListener pushes true here after a successful save, which closes this screen.
        viewModel.finish.subscribe {
            finish()
        }.addTo(compositeDisposable)

        // Each subscription is added to compositeDisposable so it can be disposed with the
        // activity's other subscriptions.
        viewModel.lastScore.subscribe {
            binding.lastScoreTextView.text = it
        }.addTo(compositeDisposable)

        viewModel.targetScore.subscribe {
            binding.targetScoreTextView.text = it
        }.addTo(compositeDisposable)

        viewModel.examTime.subscribe {
            binding.examTimeTextView.text = it
        }.addTo(compositeDisposable)
    }

    override fun initListener() {
        binding.baseNavigationView.setBackCallback {
            UmengAnalytics.reportClickMainFunction("获取报告信息页关闭")
            finish()
        }

        binding.targetScoreTextView.setOnClickListener(
            TargetScoreClickListener(shakeTime = 300L, targetView = binding.targetScoreTextView, activity = this)
        )

        binding.lastScoreTextView.setOnClickListener(
            LastScoreClickListener(shakeTime = 300L, targetView = binding.lastScoreTextView, activity = this)
        )

        binding.examTimeTextView.setOnClickListener(
            ExamTimeClickListener(shakeTime = 300L, targetView = binding.examTimeTextView, activity = this)
        )

        binding.submitTextView.setOnClickListener(
            SubmitClickListener(shakeTime = 300L, targetView = binding.submitTextView, activity = this)
        )

        binding.skipTextView.setOnClickListener(
            SkipClickListener(shakeTime = 300L, targetView = binding.skipTextView, activity = this)
        )
    }

    override fun initView() {
        binding.baseNavigationView.setTitle("获取口语真题模考报告")
        binding.baseNavigationView.applyDefaultStyle()

        // a red asterisk marks each required field
        binding.lastScoreFixTextView.setText(SpanBuilder().run {
            applyPending()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB460E")
            applyPending()
            type = 0
            text = "上次成绩"
            create()
        })

        binding.targetScoreFixTextView.setText(SpanBuilder().run {
            applyPending()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB460E")
            applyPending()
            type = 0
            text = "目标分数"
            create()
        })

        binding.examTimeFixTextView.setText(SpanBuilder().run {
            applyPending()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB460E")
            applyPending()
            type = 0
            text = "考试时间"
            create()
        })

        // The submit request reads orderCode from the view model, so it must be copied over here.
        viewModel.orderCode=orderCode
    }
}
