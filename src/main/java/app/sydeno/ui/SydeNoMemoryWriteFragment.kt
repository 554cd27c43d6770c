/*
 * Lists SydeNoMemoryModel.writes, drawing the entry at position 0 with RallaRiaTask1Cell and each
 * later one with RallaRiaTask2Cell. initListener redraws the whole list on each emission of
 * writes, and the adapter reads writes.value each time it counts or binds.
 */
package app.sydeno.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.handlers.WrittenMemoryState as SydeNoMemoryModel
import app.galnovel.cell.RallaRiaTask1Cell
import app.galnovel.cell.RallaRiaTask2Cell
import com.pelneto.yasibro.databinding.FragmentSydeNoMemoryWriteBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment

class SydeNoMemoryWriteFragment :
    BaseFragment<FragmentSydeNoMemoryWriteBinding>() {

    override fun initListener() {
        SydeNoMemoryModel.writes.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.apply {
            compositeDisposable.add(this)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = WriteAdapter()
    }

    inner class WriteAdapter : BaseAdapter() {

        // The first item is task 1, every other one is task 2
        override fun getItemViewType(position: Int): Int {
            // Every row gets its own view type, so RecyclerView, which pools holders by type,
            // never hands one row's cell to another; e.g. position 3 has type 3 and gets a fresh
            // RallaRiaTask2Cell.
            return position
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // viewType equals position, so only type 0 makes the task 1 cell.
            return if (viewType == 0) {
                ViewHolder(RallaRiaTask1Cell(parent.context))
            } else {
                ViewHolder(RallaRiaTask2Cell(parent.context))
            }
        }

        override fun getItemCount(): Int {
            return SydeNoMemoryModel.writes.value.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Checks position rather than viewType; the two agree because getItemViewType returns
            // position.
            if (position == 0) {
                (holder as ViewHolder).itemView as RallaRiaTask1Cell
                (holder.itemView as RallaRiaTask1Cell).setData(SydeNoMemoryModel.writes.value[position])
            } else {
                (holder as ViewHolder).itemView as RallaRiaTask2Cell
                (holder.itemView as RallaRiaTask2Cell).setData(SydeNoMemoryModel.writes.value[position])
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
