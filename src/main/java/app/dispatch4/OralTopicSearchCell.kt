/*
 * Shows a topic search result as a rounded card with a nested list of its questions; both the card
 * and each question row open the topic's exam part. initSetup creates the OralTopicViewModel,
 * styles the card and installs a vertical LinearLayoutManager with QuestionAdapter. initBindVM
 * wires text streams, the question list and the counts to the views, and initBindView sets the
 * card-level click listener. QuestionAdapter and the row listeners read vm.questions.value
 * directly rather than holding a copy of the list.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import app.detail.tweet.CityListBiFunction
import app.oral.OralTopicViewModel
import utils.DensityUtils2
import style.applyRoundedBackground
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OralTopicSearchCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseAdapter
import ui.base.BaseCell
import unnamed.UtilFunctions

class OralTopicSearchCell  : BaseCell<OralTopicSearchCellBinding>  {

    lateinit var vm: OralTopicViewModel;

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun initSetup() {
        this.vm = OralTopicViewModel(compositeDisposable)
        binding.root.applyRoundedBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16.0f)
        )

        binding.questionRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.questionRecyclerView.adapter = QuestionAdapter()
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.title.subscribe { title ->
            binding.titleTextView.text = title
        })
        compositeDisposable.add(vm.subtitle.subscribe { tag ->
            binding.timeTextView.text = tag
        })
        compositeDisposable.add(vm.remark.subscribe { audioCount ->
            binding.practiceCountTextView.text = audioCount
        })
        compositeDisposable.add(vm.tips.subscribe { recentExamCount ->
            binding.recentCountTextView.text = recentExamCount
        })
        compositeDisposable.add(vm.summaryText.subscribe { practiceProgress ->
            binding.practiceProgressTextView.text = practiceProgress
        })
        // Any new question list redraws every row; the adapter keeps no copy, so this notification
        // is how it picks up the new size and items.
        compositeDisposable.add(vm.questions.subscribe {
            binding.questionRecyclerView.adapter?.notifyDataSetChanged()
        })
        // Emits once both counts have a value; the bar's maximum is practiceCount and its progress
        // is questionCount, so 4 questions against 12 practices shows 4 of 12, and the
        // CityListBiFunction.COUNTS_UNIT result is not used.
        compositeDisposable.add(
            Observable.combineLatest(
                vm.questionCount,
                vm.practiceCount,
                CityListBiFunction.COUNTS_UNIT
            ).subscribe {
                binding.progressBar.max = vm.practiceCount.value
                binding.progressBar.progress = vm.questionCount.value
            })
    }
    override fun initBindView() {
        binding.root.setOnClickListener(OralTopicSearchClickListener(300, binding.root, this))
    }

    class OralTopicSearchClickListener(
        private val delay: Long,
        val targetView: View,
        val cell: OralTopicSearchCell
    ) : View.OnClickListener {

        /**
         * Same 300 ms debounce as the row listeners, but the card tap always dispatches question
         * id 0 rather than a row's id.
         */
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated taps within the delay unless the view is checkable
            if (currentTime - AppApplication.lastClickTime > delay || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                val vm = cell.vm
                val topicId = vm.topic?.oralTopicId ?: return
                val part = ExamPartType.fromValue(vm.topic?.part) ?: return

                UtilFunctions.dispatchExamPart(topicId,part, 0L, UserSession)
            }
        }
    }

    inner class QuestionAdapter : BaseAdapter() {

        /**
         * Reads the current list on every call, so the list must be non-null by the time the
         * RecyclerView lays out, or the !! throws.
         */
        override fun getItemCount(): Int {
            return vm.questions.value!!.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(OralTopicQuestionCell(parent.context))
        }

        /**
         * Each bind sets a fresh OralTopicQuestionClickListener carrying this position, replacing
         * any listener from an earlier bind of the recycled row.
         */
        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {
            val cell = holder.itemView as OralTopicQuestionCell
            val data = vm.questions.value!![position]
            cell.setData(data)
            cell.setOnClickListener(OralTopicQuestionClickListener(300, cell, this@OralTopicSearchCell, position))
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
