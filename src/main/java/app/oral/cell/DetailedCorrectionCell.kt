package app.oral.cell

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelneto.yasibro.databinding.DetailedCorrectionCellBinding
import evdevel.AdviceViewModel
import ui.base.BaseAdapter
import ui.base.BaseCell

/**
 * One piece of detailed correction advice in an oral report: its English and Chinese titles, the
 * advice text (HTML) and the list of example lines. The adapter sets vm.advice and publishes it.
 */
class DetailedCorrectionCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<DetailedCorrectionCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: AdviceViewModel

    override fun initSetup() {
        vm = AdviceViewModel(compositeDisposable)
    }

    override fun initBindView() {
        binding.oralRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.oralRecyclerView.adapter = ItemAdapter()
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.englishTitle.subscribe(app.dispatch2.CallbackDispatcher(this, 19)))
        compositeDisposable.add(vm.title.subscribe(viewmodel.CountdownTimer(this, 16)))
        compositeDisposable.add(vm.content.subscribe(evdevel.ResultConsumer(this, 4)))
        compositeDisposable.add(vm.items.subscribe(app.dispatch4.CallbackDispatcher(this, 16)))
    }

    /** The example lines, one text row each. */
    inner class ItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int = vm.items.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
            BaseAdapter.ViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = vm.items.value!![position]
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
