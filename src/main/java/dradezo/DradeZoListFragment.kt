/*
 * A pull-to-refresh list of items of one DradeZoProType, read from DradeZoListViewModel. initView
 * copies type into the view model and starts the first load. Refresh, load-more and filterByPart
 * all call loadList again. The view model's items stream redraws the adapter, which reads
 * items.value directly, and errorEvents stops the refresh and load-more animations.
 */
package dradezo

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentDradeZoMainItemBinding
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProType
import practice.DradeZoListViewModel
import practice2.DradeZoMainItemView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class DradeZoListFragment : BaseFragment<FragmentDradeZoMainItemBinding>() {

    companion object {
        const val initialPart = 0
    }

    /**
     * viewModels() scopes the view model to this fragment, so each tab has its own list and
     * filters.
     */
    val viewModel by viewModels<DradeZoListViewModel>()
    override fun initListener() {
        val finishDisposable = viewModel.errorEvents.subscribe {
            // Every load's end, an error included, ends the refresh and load-more animations.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        compositeDisposable.add(finishDisposable)
        val listDisposable = viewModel.items
            .subscribe {
                binding.smartRefreshLayout.finishLoadMore()
                // The adapter keeps no copy of its own, so a full redraw is what makes the new
                // items.value visible.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        compositeDisposable.add(listDisposable)
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Refresh and load-more make the same call, so whether a load replaces or appends
            // items is decided inside the view model.
            viewModel.loadList()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadList()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DradeZoItemDecoration())
        binding.recyclerView.adapter = DradeZoItemAdapter()
        // This must come before loadList so that the first request already uses this tab's type.
        viewModel.type = type
        viewModel.loadList()
    }

    @JvmField
    var type: DradeZoProType = DradeZoProType.listen

    fun filterByPart(part: Int?) {
        // part 可以为null,全部pro
        viewModel.partType = part
        viewModel.loadList()
    }

    inner class DradeZoItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count is read live from the stream's current value each time RecyclerView asks.
            return viewModel.items.value!!.size
        }

        /**
         * Each item is cast to DradeZoProBean and handed to the row view's own vm, which draws it.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as DradeZoMainItemView).vm.bean =
                viewModel.items.value!![position] as DradeZoProBean
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(
                DradeZoMainItemView(parent.context)
            )
        }
    }

    inner class DradeZoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each row gets an 8 dp gap below it and 16 dp on both sides.
            outRect.bottom = DensityUtils2.dpToPx(8f)

            // 边缘值
            outRect.left = DensityUtils2.dpToPx(16f)
            outRect.right = DensityUtils2.dpToPx(16f)
        }
    }
}
