/*
 * Builds one teacher cell. initSetup makes the view model on the cell's compositeDisposable.
 * initBindView sets up a list whose adapter keeps no copy of the lines and reads
 * vm.descriptionLines each time. initBindVM hands the view model's four streams to handler
 * objects.
 */
package app.oral.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherCellBinding
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherContentCellBinding
import evdevel.DallaRexTeacherViewModel
import ui.base.BaseAdapter
import ui.base.BaseCell

/**
 * One teacher in the mock-exam teacher list: avatar, name, remaining places and the description,
 * one row per line. The adapter hands the teacher to vm.
 */
class DallaRexTeacherCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<DallaRexChangeTeacherCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup; initBindVM and the adapter both read it, so either one throws if it
     * runs before initSetup.
     */
    lateinit var vm: DallaRexTeacherViewModel

    override fun initSetup() {
        vm = DallaRexTeacherViewModel(compositeDisposable)
    }

    override fun initBindView() {
        // LinearLayoutManager(context) lays the rows out vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = DescriptionAdapter()
    }

    /**
     * Each subscription joins compositeDisposable, so all of them end together when that container
     * is disposed.
     */
    override fun initBindVM() {
        compositeDisposable.add(vm.picUrl.subscribe(evdevel.AiMainItemCellHolder(this, 5)))
        compositeDisposable.add(vm.teacherName.subscribe(app.dispatch2.CallbackDispatcher(this, 20)))
        compositeDisposable.add(vm.quota.subscribe(viewmodel.CountdownTimer(this, 17)))
        compositeDisposable.add(vm.descriptionLines.subscribe(evdevel.ResultConsumer(this, 5)))
    }

    /** The description lines, one content row each. */
    inner class DescriptionAdapter : BaseAdapter() {
        /**
         * The count is read from the subject's current value at layout time; a null value throws
         * on !!, and an empty list shows no rows.
         */
        override fun getItemCount(): Int = vm.descriptionLines.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
            BaseAdapter.ViewHolder(
                DallaRexChangeTeacherContentCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The row binding is rebuilt from itemView on every bind instead of being kept in the
            // holder.
            DallaRexChangeTeacherContentCellBinding.bind(holder.itemView).contentTextView.text =
                vm.descriptionLines.value!![position]
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
