/*
 * Shows a topic's part 1 oral questions in a RecyclerView with its own vertical scrolling turned
 * off, one DraleTiaVipQuestion1Cell per question, all fed from an OralTopicDetailViewModel.
 * initSetup creates the view model and adapter, then initBindVM refreshes the view model and
 * routes its topicName, questionList and customIsChoose streams to their handlers.
 */
package app.consumer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.oral.practice.OralTopicDetailViewModel
import app.practice.write.SwitchConsumer
import app.readdetail.ResultDispatcher
import app.ui.dispatch.EventConsumer
import com.pelneto.yasibro.databinding.DraleTiaVipPart1CellBinding
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseCell

class DraleTiaVipPart1Cell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCell<DraleTiaVipPart1CellBinding>(context, attrs, defStyleAttr) {
    companion object { const val DEFAULT_VALUE = 0 }

    lateinit var vm: OralTopicDetailViewModel

    /**
     * Reads vm, so initSetup must already have run; an unassigned lateinit vm throws here.
     */
    override fun initBindVM() {
        vm.refresh()
        vm.topicName.subscribe(EventConsumer(this, 10))
            .addTo(compositeDisposable)
        vm.questionList.subscribe(ResultDispatcher(this, 27))
            .addTo(compositeDisposable)
        vm.customIsChoose.subscribe(SwitchConsumer(this, 19)).addTo(compositeDisposable)
    }

    override fun initBindView() {
    }

    override fun initSetup() {
        vm = OralTopicDetailViewModel(compositeDisposable)
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(context).apply {
            this.verticalScrollEnabled = false
        }
        binding.recyclerView.adapter = Part1QuestionAdapter()
    }

    inner class Part1QuestionAdapter : BaseAdapter() {
        /**
         * Reads the current list value on every call, so the row count and bound questions follow
         * the latest list.
         */
        override fun getItemCount() = vm.questionList.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseAdapter.ViewHolder(DraleTiaVipQuestion1Cell(parent.context))

        /**
         * Writes into the row cell's own vm, which that cell creates in its initSetup; the cell
         * must be set up before binding.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as DraleTiaVipQuestion1Cell).vm.question =
                vm.questionList.value[position]
        }
    }

}
