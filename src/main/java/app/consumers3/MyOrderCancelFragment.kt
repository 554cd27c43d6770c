/*
 * Shows the cancelled-order list. Refresh and load-more gestures call the view model's getData and
 * getMoreData. Each emission of its list redraws the RecyclerView and toggles its visibility.
 * Error and finish events stop the refresh layout's indicators, and MyOrderActivity.ordersSubject
 * lets other pages force a reload.
 */
package app.consumers3

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.myorder.cell.MyOrderCancelCell
import app.order2.OrderCancelListViewModel
import com.pelneto.yasibro.databinding.FragmentMyOrderCancelBinding
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseFragment
import util.DensityUtils

class MyOrderCancelFragment : BaseFragment<FragmentMyOrderCancelBinding>() {

    /**
     * viewModels() scopes this to the fragment, so the adapter, the listeners and getViewModel
     * share one instance.
     */
    val vm: OrderCancelListViewModel by viewModels()
    fun getViewModel() = vm

    override fun needsLazyLoad(): Boolean = true

    override fun initListener() {
        // Any emission on the activity-wide subject reloads the list through getData.
        MyOrderActivity.ordersSubject.subscribe {
            vm.getData()
        }.addTo(compositeDisposable)

        // skip(1) drops the first emission, so only later lists change visibility, and an empty
        // one hides the RecyclerView.
        vm.list.skip(1L).subscribe {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)

        // The adapter reads vm.list.value on every call, so a full redraw per emission keeps rows
        // in step with the newest list.
        vm.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // Either gesture may have started the failed request, so both indicators are stopped.
        vm.errorEvents.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)

        vm.finishEvents.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }.addTo(compositeDisposable)
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.getData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.getMoreData()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CancelItemDecoration())
        binding.recyclerView.adapter = OrderCancelAdapter()

        vm.getData()
    }

    inner class OrderCancelAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(MyOrderCancelCell(parent.context))
        }

        /**
         * Cells are reused, so each bind overwrites the cell's order with the one at this position
         * before bindOrderData runs.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as MyOrderCancelCell).vm.order = vm.list.value[position]
            (holder.itemView as MyOrderCancelCell).vm.bindOrderData()
        }

        override fun getItemCount(): Int = vm.list.value.size
    }

    inner class CancelItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils.dip2px(16f)
            outRect.right = DensityUtils.dip2px(16f)
            outRect.bottom = DensityUtils.dip2px(8f)
            // Only layout position 0 gets a 16dp top inset. Later cards are separated by the 8dp
            // bottom inset, so two cards sit 8dp apart.
            if (parent.getChildLayoutPosition(view) == STATE_DEFAULT) {
                outRect.top = DensityUtils.dip2px(16f)
            }
        }
    }

    companion object {
        const val STATE_DEFAULT: Int = 0
    }
}
