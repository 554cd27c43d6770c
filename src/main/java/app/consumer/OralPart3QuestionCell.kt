/*
 * Shows one oral Part 3 question as a list cell built on an OralQuestionPreviewViewModel, and
 * follows the same flow as the Part 2 cell. initSetup builds the view model and draws the part
 * label. initBindVM refreshes the view model and passes questionText to an ActionConsumer. Tapping
 * the root runs OralPart3ClickListener, which throttles the tap and then fetches the question
 * through RetrofitClient, sending results to a ResultConsumer and errors to the error handler.
 */
package app.consumer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DraleTiaVipPart3QuestionCellBinding
import app.oral.DraleTiaErrorHandler as DraleTiaSeeAnswerErrorHandler
import app.oral.practice.OralQuestionPreviewViewModel
import app.net.RetrofitClient
import unnamed.MessageBuilder
import app.practice.write.ResultConsumer
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2
import app.consumer.ActionConsumer as QuestionTextConsumer
class OralPart3QuestionCell : BaseCell<DraleTiaVipPart3QuestionCellBinding> {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Lateinit and set only in initSetup. Both initBindVM and OralPart3ClickListener reach it
     * through the cell, so initSetup has to run before them.
     */
    lateinit var vm: OralQuestionPreviewViewModel

    override fun initSetup() {
        vm = OralQuestionPreviewViewModel(compositeDisposable)
        ViewStyler.setShapeBackground(
            binding.partTextView,
            Color.parseColor("#168E95A3"),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#8E95A3")
        )
    }

    override fun initBindView() {
        with(binding.root) {
            setOnClickListener(OralPart3ClickListener(300L, this, this@OralPart3QuestionCell))
        }
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.questionText.subscribe(QuestionTextConsumer(this, 0)))
    }

    class OralPart3ClickListener(
        private val defaultInterval: Long,
        private val clickedView: View,
        private val cell: OralPart3QuestionCell
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // The tap passes only if more than 300 ms have gone by since the last accepted click
            // anywhere that shares AppApplication.lastClickTime, or if the root is Checkable. For
            // example, a tap 250 ms after the last one is ignored and does not reset the clock.
            if ((currentTime - AppApplication.lastClickTime > defaultInterval
                        || clickedView is Checkable)
            ) {
                AppApplication.lastClickTime = currentTime
                cell.vm.apply {
                    // With no questionBean loaded, the tap does nothing. Missing id or part values
                    // fall back to "0" in the request.
                    questionBean?.let { bean ->
                        val disposable = MessageBuilder.composeUnpack(
                            RetrofitClient.api.getDraleTia(
                                (bean.oralQuestionId ?: 0L).toString(),
                                (questionBean?.oralPart ?: 0).toString()
                            ),
                            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
                        ).subscribe(ResultConsumer(this, 19), DraleTiaSeeAnswerErrorHandler())

                        compositeDisposable.add(disposable)
                    }
                }
            }
        }

    }
}
