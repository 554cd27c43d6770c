/*
 * Shows one oral topic as a rounded card and opens that topic's exam part when tapped. initSetup
 * creates the OralTopicViewModel3 and styles the card. initBindVM feeds each view-model stream
 * into a text view, a visibility flag or the progress bar. initBindView attaches a debounced click
 * listener that reads the topic from the same view model at tap time. vm is lateinit, so initSetup
 * has to run before the other two methods, or reading vm throws.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.dispatch8.PairHandlers
import app.oral.OralTopicViewModel3
import utils.DensityUtils2
import style.applyRoundedBackground
import style.applyRoundedStroke
import account.UserSession
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OralTopicCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseCell
import unnamed.UtilFunctions

class OralTopicCell  : BaseCell<OralTopicCellBinding> {
    lateinit var vm: OralTopicViewModel3;
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun initSetup() {
        this.vm = OralTopicViewModel3(compositeDisposable)

        binding.contentConstraintLayout.applyRoundedBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16.0f)
        )

        binding.newTextView.applyRoundedStroke(
            Color.parseColor("#FFEDE8"),
            DensityUtils2.dpToPx(6.0f),
            DensityUtils2.dpToPx(1.0f),
            Color.parseColor("#FF996F")
        )

        binding.questionLinearLayout.applyRoundedBackground(
            Color.parseColor("#FFF5F6FA"),
            DensityUtils2.dpToPx(8.0f)
        )
    }
    /**
     * Calls refresh before any subscription is attached, then routes each stream to one view;
     * every subscription goes into the same compositeDisposable the view model was built with.
     */
    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.isNew.subscribe {  isNew ->
            binding.newTextView.visibility = if (isNew) View.VISIBLE else View.GONE
        })
        compositeDisposable.add(vm.topicName.subscribe { title ->
            binding.titleTextView.text = title
        })
        compositeDisposable.add(vm.timeText.subscribe { tag ->
            binding.timeTextView.text = tag
        })
        compositeDisposable.add(vm.recordCountText.subscribe { audioCount ->
            binding.practiceCountTextView.text = audioCount
        })
        // canChoose only decides whether the recent-count label is shown; its text comes
        // separately from examCountText below.
        compositeDisposable.add(vm.canChoose.subscribe { isShowRecentExamCount ->
            binding.recentCountTextView.visibility = if (isShowRecentExamCount) View.VISIBLE else View.GONE
        })
        compositeDisposable.add(vm.examCountText.subscribe { recentExamCount ->
            binding.recentCountTextView.text = recentExamCount
        })
        compositeDisposable.add(vm.progressText.subscribe { practiceProgress ->
            binding.practiceProgressTextView.text = practiceProgress
        })
        compositeDisposable.add(vm.oralQuestion.subscribe { question ->
            binding.questionTextView.text = question
        })
        // combineLatest emits only once both counts have a value, then again on each change; the
        // PairHandlers.ORAL_TOPIC result is ignored and the current values are read back, so 10
        // questions with 3 completed gives max 10, progress 3.
        compositeDisposable.add(Observable.combineLatest(
            vm.completeCount,
            vm.questionCount,
            PairHandlers.ORAL_TOPIC
        ).subscribe {
            binding.progressBar.max = vm.questionCount.value!!
            binding.progressBar.progress = vm.completeCount.value
        })
    }

    override fun initBindView() {
        binding.root.setOnClickListener(OralTopicCellClickListener(300, binding.root, this))
    }


    class OralTopicCellClickListener(
        private val delay: Long,
        val targetView: View,
        val cell: OralTopicCell
    ) : View.OnClickListener {
        /**
         * With delay 300, if the last accepted tap was at 1000 ms, a tap at 1200 is dropped (200
         * is not above 300) and one at 1301 passes and becomes the new lastClickTime; the other
         * listeners in this package write the same field, so a tap on one card holds back taps on
         * the others.
         */
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated taps within the delay unless the view is checkable
            if (currentTime - AppApplication.lastClickTime > delay || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                val vm = cell.vm
                // A missing topic id, or a part that ExamPartType.fromValue cannot map, ends the
                // tap with no dispatch; a missing question id falls back to 0.
                val topicId = vm.topic?.oralTopicId ?: return
                val part = ExamPartType.fromValue(vm.topic?.part) ?: return
                val questionId = vm.topic?.oralQuestionId ?: 0L

                UtilFunctions.dispatchExamPart(topicId, part,questionId, UserSession);
            }
        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
