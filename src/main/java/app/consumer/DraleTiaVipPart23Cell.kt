/*
 * Shows a topic's part 2 and part 3 oral questions in a RecyclerView with its own vertical
 * scrolling turned off, driven by an OralTopicSummaryViewModel. initSetup builds the view model
 * and adapter, and initBindVM refreshes it and routes topicName, questionList and customIsChoose
 * to their handlers. The adapter picks one of two row cell types from each question's oralPart.
 * Both choosing the type and binding the row read the view model's current question list.
 */
package app.consumer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.oral.practice.OralTopicSummaryViewModel
import app.practice.write.ResultConsumer
import app.readdetail.ResultDispatcher
import app.ui.dispatch.EventConsumer
import com.pelneto.yasibro.databinding.DraleTiaVipPart23CellBinding
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseCell

class DraleTiaVipPart23Cell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCell<DraleTiaVipPart23CellBinding>(context, attrs, defStyleAttr) {
    companion object { const val DEFAULT_VALUE = 0 }

    lateinit var vm: OralTopicSummaryViewModel

    /**
     * Depends on vm from initSetup; running this first throws on the unassigned lateinit property.
     */
    override fun initBindVM() {
        vm.refresh()
        vm.topicName.subscribe(ResultConsumer(this, 20))
            .addTo(compositeDisposable)
        vm.questionList.subscribe(EventConsumer(this, 11))
            .addTo(compositeDisposable)
        vm.customIsChoose.subscribe(ResultDispatcher(this, 28)).addTo(compositeDisposable)
    }

    override fun initBindView() {
    }

    override fun initSetup() {
        vm = OralTopicSummaryViewModel(compositeDisposable)
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(context).apply {
            this.verticalScrollEnabled = false
        }
        binding.recyclerView.adapter = Part23QuestionAdapter()
    }

    inner class Part23QuestionAdapter : BaseAdapter() {
        override fun getItemCount() = vm.questionList.value.size

        // Part 2 questions get their own cell type, everything else is shown as part 3
        override fun getItemViewType(position: Int): Int {
            // Example: oralPart 2 gives type 2, while 1, 3 or any other value gives type 3.
            return when (vm.questionList.value[position].oralPart) {
                2 -> 2
                else -> 3
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Must use the same type numbers as getItemViewType, because onBindViewHolder casts
            // the item view by that number; a mismatch raises ClassCastException.
            return when (viewType) {
                2 -> BaseAdapter.ViewHolder(OralPart2QuestionCell(parent.context))
                else -> BaseAdapter.ViewHolder(OralPart3QuestionCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val question = vm.questionList.value[position]
            // Recomputes the type from the position instead of reading it from the holder, relying
            // on it matching the cell built for that type.
            when (getItemViewType(position)) {
                2 -> {
                    (holder.itemView as OralPart2QuestionCell).vm.question = question
                }

                else -> {
                    (holder.itemView as OralPart3QuestionCell).vm.question = question
                }
            }
        }
    }
}
