/*
 * Lists SydeNoMemoryModel.listens with one SydeNoMemoryItemCell per entry. The adapter keeps no
 * copy of its own: it reads listens.value whenever it counts or binds rows. The subscription made
 * in initListener redraws the whole list on each emission, so the stream's current value is what
 * is shown.
 */
package app.sydeno.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.handlers.WrittenMemoryState as SydeNoMemoryModel
import app.galnovel.cell.SydeNoMemoryItemCell
import com.pelneto.yasibro.databinding.FragmentSydeNoMemoryListenBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment

class SydeNoMemoryListenFragment :
    BaseFragment<FragmentSydeNoMemoryListenBinding>() {

    override fun initListener() {
        // Every emission redraws all rows; there is no per-item diffing.
        SydeNoMemoryModel.listens.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.apply {
            compositeDisposable.add(this)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ListenAdapter()
    }

    inner class ListenAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(SydeNoMemoryItemCell(parent.context))
        }

        override fun getItemCount(): Int {
            // An empty list gives zero rows.
            return SydeNoMemoryModel.listens.value.size
        }

        /**
         * Binds listens.value[position], so the list must not shrink between counting and binding,
         * or the index throws.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).itemView as SydeNoMemoryItemCell
            (holder.itemView as SydeNoMemoryItemCell).setData(SydeNoMemoryModel.listens.value[position])
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
