/*
 * Shows one day of appointment records: a year and a date header above a vertical list of
 * CourseCellView rows fed from AppointmentRecordListViewModel.list. initSetup creates the view
 * model, the layout manager, the spacing decoration and the adapter. initBindVM then refreshes the
 * model and binds the header texts, and each new list value rebinds every row.
 */
package app.oneToOne.cell

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.OneToOneMainItemCellBinding
import oral.appointment.AppointmentRecordListViewModel
import ui.base.BaseAdapter
import ui.base.BaseCell
import utils.DensityUtils2

class OneToOneMainItemCell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<OneToOneMainItemCellBinding>(context, set, defStyle) {

    lateinit var vm: AppointmentRecordListViewModel

    private inner class RecordItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Worked example: with 3 items, positions 0 and 1 get 8 dp below them and position 2 gets
         * 20 dp. With no adapter the count falls back to 0, so the target is -1, which matches
         * only a view whose getChildLayoutPosition returns NO_POSITION.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The last item gets a larger bottom gap
            outRect.bottom = when (parent.getChildLayoutPosition(view)) {
                (parent.adapter?.itemCount ?: 0) - 1 -> DensityUtils2.dpToPx(20.0f)
                else -> DensityUtils2.dpToPx(8.0f)
            }
        }
    }

    private inner class RecordAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CourseCellView(parent.context))
        }

        /**
         * refreshDisplay runs after the assignment, so the row redraws from the record for this
         * position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as CourseCellView).vm.appointmentRecord = vm.list.value[position]
            (holder.itemView as CourseCellView).vm.refreshDisplay()
        }

        override fun getItemCount(): Int {
            return vm.list.value.size
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.year.subscribe {
            binding.yearTextView.text = it
        })
        compositeDisposable.add(vm.date.subscribe {
            binding.dateTextView.text = it
        })
        // notifyDataSetChanged also makes RecyclerView recompute item offsets, so the 20 dp gap
        // moves to whichever item is now last.
        compositeDisposable.add(vm.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initSetup() {
        vm = AppointmentRecordListViewModel(compositeDisposable)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The decoration is added once here; it reads the adapter's itemCount at layout time, so
        // it does not depend on the adapter being set before it.
        binding.recyclerView.addItemDecoration(RecordItemDecoration())
        binding.recyclerView.adapter = RecordAdapter()
    }

}
