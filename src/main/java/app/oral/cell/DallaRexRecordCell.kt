/*
 * Shows one mock oral exam record as a list cell. A view model created in initSetup publishes text
 * fields, a score, an error and a record state, and initBindVM copies each stream into the bound
 * views. Three click listeners in the companion read that view model's record to open the result
 * page, request or open a report, or check a resubmission. All three share one debounce clock,
 * AppApplication.lastClickTime, so an accepted click on any of them blocks the others for their
 * delay.
 */
package app.oral.cell

import account.UserSession
import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.common.AppUtils
import app.navigation.DallaRexReportRoute
import app.navigation.DallaRexResultNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import utils.DensityUtils2
import dialog.BottomDialogFragment
import res.DrawableUtils
import io.reactivex.rxjava3.kotlin.plusAssign
import evdevel.DallaRexRecordItemViewModel
import evdevel.PromptDialogAddNowAction
import unnamed.MessageBuilder
import ui.base.BaseCell
import style.solidBackground
import style.strokeBackground

class DallaRexRecordCell @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
    BaseCell<DallaRexRecordCellBinding>(context, attr, defStyleAttr){

    /**
     * Assigned only in initSetup, yet read by initBindVM and by every listener, so none of them
     * may run before initSetup or the lateinit access throws.
     */
    lateinit var vm: DallaRexRecordItemViewModel
    override fun initSetup() {
        // The view model is given this cell's compositeDisposable rather than a container of its
        // own.
        vm = DallaRexRecordItemViewModel(compositeDisposable)
        DrawableUtils.applyTextStyle(binding.stateTextView,40)
        binding.markView.strokeBackground(Color.parseColor("#ffffff"),DensityUtils2.dp2px(3f),DensityUtils2.dp2px(1f),Color.parseColor("#16000000"))
        binding.cancelStateTextView.solidBackground(Color.parseColor("#27B5B6BA"),DensityUtils2.dp2px(5f))
        binding.modifyStateTextView.solidBackground(AppUtils.getColorCompat(R.color.dialog_cancel_gray),DensityUtils2.dp2px(5f))
        binding.contentConstraintLayout.strokeBackground(Color.parseColor("#ffffff"),DensityUtils2.dp2px(12f),DensityUtils2.dp2px(1f),Color.parseColor("#16000000"))
        binding.repulseTextView.solidBackground(Color.parseColor("#27B5B6BA"),DensityUtils2.dp2px(5f))
    }

    override fun initBindView() {
        // Each listener gets a 300 ms window and the view it is attached to; that view decides
        // whether the Checkable bypass applies.
        binding.root.setOnClickListener(RecordTypeClickListener(300L,binding.root,this))
        binding.stateTextView.setOnClickListener(ScoreReportClickListener(300L,binding.stateTextView,this))
        binding.resubmitTextView.setOnClickListener(ExamOralsCheckClickListener(300L,binding.resubmitTextView,this))
    }
    override fun initBindVM() {
        vm.bindRecord()
        compositeDisposable += vm.time.subscribe { binding.timeTextView.text = it }
        compositeDisposable += vm.part1.subscribe { binding.part1TextView.text = it }
        compositeDisposable += vm.part23.subscribe { binding.part23TextView.text = it }
        compositeDisposable += vm.count.subscribe { binding.countTextView.text = it }
        // All four action views are hidden first, so a state change never leaves an earlier action
        // visible. Each case then reveals at most one view, and states that are not listed leave
        // all four hidden.
        compositeDisposable += vm.state.subscribe {
            binding.stateTextView.visibility = View.GONE
            binding.resubmitTextView.visibility = View.GONE
            binding.cancelStateTextView.visibility = View.GONE
            binding.modifyStateTextView.visibility = View.GONE
            when (it) {
                DallaRexRecordState.normal -> {
                    binding.stateTextView.visibility = View.VISIBLE
                    // The normal and finished states both use stateTextView and differ only in its
                    // label. Its click listener looks at the record, not at this text, to choose
                    // between requesting and opening a report.
                    binding.stateTextView.text = "获取报告"
                }
                DallaRexRecordState.unfinish -> {
                    binding.resubmitTextView.visibility = View.VISIBLE
                }
                DallaRexRecordState.finished -> {
                    binding.stateTextView.visibility = View.VISIBLE
                    binding.stateTextView.text = "查看报告"
                }
                DallaRexRecordState.cancel -> {
                    binding.cancelStateTextView.visibility = View.VISIBLE
                }
                DallaRexRecordState.waitModify -> {
                    binding.modifyStateTextView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // The score goes through a string template, so whatever type the stream emits is shown
        // through its toString.
        compositeDisposable += vm.score.subscribe { binding.scoreTextView.text = "$it" }
        compositeDisposable += vm.error.subscribe { binding.errorTextView.text = it }
    }
    companion object{
        const val DEFAULT_STYLE = 0

        // Opens the mock result page; repeated clicks within delayMillis are ignored
        class RecordTypeClickListener internal constructor(
                private val delayMillis: Long,
                private val target: View,
                private val owner: DallaRexRecordCell
        ) : View.OnClickListener {
            /**
             * Tracker.onClick runs before the debounce check, so ignored clicks are still
             * reported.
             */
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentClickTime = System.currentTimeMillis()
                // With delayMillis 300 and a last accepted click at 1000 ms, a click at 1200 ms
                // (gap 200) is dropped and one at 1400 ms (gap 400) is accepted. A Checkable
                // target is accepted at any gap.
                if (currentClickTime - AppApplication.lastClickTime > delayMillis || target is Checkable) {
                    // Only accepted clicks move the shared clock, so the window counts from the
                    // last accepted click of any of the three listeners.
                    AppApplication.lastClickTime = currentClickTime
                    val thiz = owner.vm
                    if (thiz.record != null) {
                        // A missing type or paper id falls back to 0, and the last argument is
                        // always false here.
                        UserSession.navigate(DallaRexResultNavigator(thiz.record?.type?:0,thiz.record?.oralPaperId?:0,false))
                    }
                }
            }
        }

        // Opens the report if scored, otherwise requests it or prompts to contact the assistant
        class ScoreReportClickListener internal constructor(
                private val delayMillis: Long,
                private val target: View,
                private val owner: DallaRexRecordCell
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - AppApplication.lastClickTime > delayMillis || target is Checkable) {
                    AppApplication.lastClickTime = currentClickTime
                    val thiz = owner.vm
                    // Analytics.cached is cleared on every accepted click, before any branch is
                    // chosen.
                    Analytics.cached = null
                    // There are three outcomes. With no score and no report id, the report is
                    // requested. With no score but a report id, the contact prompt is shown. With
                    // a score, the report page opens for that id.
                    if (thiz.record?.reportScore == null){
                        if (thiz.record?.reportId == null){
                            // The response goes to AiMainItemCellHolder 2 and errors to
                            // ExceptionConsumer; the subscription is held by the view model's
                            // disposable.
                            thiz.compositeDisposable += MessageBuilder.unpack(RetrofitClient.api.getOralPaperReport(),
                                    "RetrofitClient.api.getOr\u2026edulersUnPackTransform())")
                                    .subscribe(evdevel.AiMainItemCellHolder(thiz, 2), ExceptionConsumer())
                        }else{
                            BottomDialogFragment.show("提示","联系小助手第一时间获取批改报告","立即添加",true,PromptDialogAddNowAction)
                        }
                    }else{
                        // Precondition: a record that has a reportScore must also have a reportId,
                        // or the !! throws.
                        UserSession.navigate(DallaRexReportRoute(thiz.record!!.reportId!!))
                    }
                }
            }
        }

        // Checks whether the exam can be resubmitted
        class ExamOralsCheckClickListener internal constructor(
                private val delayMillis: Long,
                private val target: View,
                private val owner: DallaRexRecordCell
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - AppApplication.lastClickTime > delayMillis || target is Checkable) {
                    AppApplication.lastClickTime = currentClickTime
                    val thiz = owner.vm
                    // Does nothing when the record or its myExamOralsId is null.
                    thiz.record?.myExamOralsId?.let {
                        // The converted id is used for the request and again for
                        // subscribeCheckResult, so both see the same value.
                        val examOralsId = it.toInt()
                        thiz.compositeDisposable += MessageBuilder.unpack(RetrofitClient.api.checkMyExamOral(examOralsId),
                                "RetrofitClient.api.check\u2026edulersUnPackTransform())")
                            .subscribe({ result -> thiz.subscribeCheckResult(result, examOralsId) }, ExceptionConsumer())
                    }
                }
            }
        }
    }
}
