/*
 * Shows the paid-order list in the same way as the cancelled-order page. Pull-to-refresh and
 * load-more call the view model's getData and getMoreData. Its list stream drives redraws and
 * visibility, and its error and finish events end the refresh layout's indicators.
 * MyOrderActivity.ordersSubject triggers a reload from outside.
 */
package app.consumers3

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.myorder.cell.PayedOrderCell
import app.order2.OrderPayedListViewModel
import com.pelneto.yasibro.databinding.FragmentMyOrderPayedBinding
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseFragment
import util.DensityUtils

class MyOrderPayedFragment : BaseFragment<FragmentMyOrderPayedBinding>() {

    /**
     * Obtained through viewModels(), so it belongs to this fragment and is the same object the
     * adapter reads.
     */
    val vm: OrderPayedListViewModel by viewModels()
    fun getViewModel() = vm

    override fun needsLazyLoad(): Boolean = true

    override fun initListener() {
        // Another page emitting on this shared subject makes this list reload through getData.
        MyOrderActivity.ordersSubject.subscribe {
            vm.getData()
        }.addTo(compositeDisposable)

        // The first emission is skipped, so visibility follows only lists that arrive afterwards.
        // An empty result hides the RecyclerView.
        vm.list.skip(1L).subscribe {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)

        // getItemCount and onBindViewHolder read vm.list.value directly, so every new list needs a
        // full redraw.
        vm.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // Ends both indicators because the failed call may have come from a refresh or a
        // load-more.
        vm.errorEvents.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)

        // Tells the layout there is nothing left to load.
        vm.finishEvents.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }.addTo(compositeDisposable)
    }

    override fun initData() {
        val s = binding.smartRefreshLayout
        s.setOnRefreshListener {
            vm.getData()
        }
        s.setOnLoadMoreListener {
            vm.getMoreData()
        }
    }

    override fun initView() {
        val r = binding.recyclerView
        r.layoutManager = LinearLayoutManager(context)
        r.addItemDecoration(PayedItemDecoration())
        r.adapter = PayedOrderAdapter()

        vm.getData()
    }

    inner class PayedItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils.dip2px(16f)
            outRect.right = DensityUtils.dip2px(16f)
            outRect.bottom = DensityUtils.dip2px(8f)
            // The first item (position 0) gets an extra 16dp top inset. The rest rely on the
            // previous card's 8dp bottom inset.
            if (parent.getChildLayoutPosition(view) == STATE_DEFAULT) {
                outRect.top = DensityUtils.dip2px(16f)
            }
        }
    }

    inner class PayedOrderAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PayedOrderCell(parent.context))
        }

        /**
         * Sets the reused cell's order for this position, then calls bindOrderDetail.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as PayedOrderCell).vm.order = vm.list.value[position]
            (holder.itemView as PayedOrderCell).vm.bindOrderDetail()
        }

        override fun getItemCount(): Int = vm.list.value.size
    }

    companion object {
        const val STATE_DEFAULT: Int = 0
    }

}
