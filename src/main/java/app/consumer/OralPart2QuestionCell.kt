/*
 * Shows one oral Part 2 question as a list cell backed by an OralQuestionSummaryViewModel.
 * initSetup creates the view model on the cell's compositeDisposable and styles the part label.
 * initBindVM refreshes the view model and feeds its questionText stream to a SwitchConsumer. A tap
 * on the root runs OralPart2ClickListener, which throttles clicks and then requests the question's
 * data. The result goes to a UiUpdateConsumer and any error goes to the error handler.
 */
package app.consumer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DraleTiaVipPart2QuestionCellBinding
import app.oral.DraleTiaErrorHandler as DraleTiaPart23ErrorHandler
import app.oral.practice.OralQuestionSummaryViewModel
import app.net.RetrofitClient
import unnamed.MessageBuilder
import app.readdetail.UiUpdateConsumer
import app.practice.write.SwitchConsumer
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class OralPart2QuestionCell : BaseCell<DraleTiaVipPart2QuestionCellBinding> {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Assigned only in initSetup. initBindVM and the click listener both read it, so reaching
     * either before initSetup has run throws UninitializedPropertyAccessException.
     */
    lateinit var vm: OralQuestionSummaryViewModel

    override fun initSetup() {
        vm = OralQuestionSummaryViewModel(compositeDisposable)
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
            setOnClickListener(OralPart2ClickListener(300L, this, this@OralPart2QuestionCell))
        }
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.questionText.subscribe(SwitchConsumer(this, 20)))
    }

    companion object {
        const val defaultValue = 0
        const val defValue = 0
    }

    class OralPart2ClickListener(
        private val defaultInterval: Long,
        private val clickedView: View,
        private val cell: OralPart2QuestionCell
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // The throttle uses the app-wide AppApplication.lastClickTime, so clicks in either
            // question cell count against each other. With a last click at 1000 ms, a click at
            // 1200 ms (200 is not above 300) is dropped, while one at 1301 ms passes. A dropped
            // click leaves lastClickTime unchanged, and Checkable views skip the check entirely.
            if ((currentTime - AppApplication.lastClickTime > defaultInterval
                        || clickedView is Checkable)
            ) {
                AppApplication.lastClickTime = currentTime
                cell.vm.apply {
                    // Nothing is requested while the view model has no questionBean. A null id or
                    // part is sent as the string "0".
                    questionBean?.let { bean ->
                        val disposable = MessageBuilder.composeUnpack(
                            RetrofitClient.api.getDraleTia(
                                (bean.oralQuestionId ?: 0L).toString(),
                                (questionBean?.oralPart ?: 0).toString()
                            ),
                            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
                        ).subscribe(UiUpdateConsumer(this, 28), DraleTiaPart23ErrorHandler())

                        // The listener is a nested class, not an inner one, so this
                        // compositeDisposable resolves on the view model, which is the apply
                        // receiver.
                        compositeDisposable.add(disposable)
                    }
                }
            }
        }

    }
}
