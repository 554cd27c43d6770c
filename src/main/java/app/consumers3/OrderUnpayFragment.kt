/*
 * Shows the unpaid-order list in a RecyclerView backed by the list stream in
 * OrderUnpayListViewModel. initView sets the layout, the spacing and the adapter, then starts the
 * first load. initData connects pull-to-refresh to getData and load-more to getMoreData.
 * initListener subscribes to the view model's streams and to the payment and order subjects, and
 * adds every subscription to compositeDisposable. The adapter reads viewModel.list.value each time
 * it is called, so its count and rows follow whatever list was emitted last.
 */
package app.consumers3

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentMyOrderUnpayBinding
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.myorder.cell.UnpaidOrderCell
import app.order2.OrderUnpayListViewModel
import utils.DensityUtils2

/**
 * 我的订单 - 待支付列表
 */
class OrderUnpayFragment : BaseFragment<FragmentMyOrderUnpayBinding>() {
    val viewModel by viewModels<OrderUnpayListViewModel>()

    override fun needsLazyLoad() = true
    override fun initListener() {
        // Only a true payment result reloads the list; false emissions are ignored.
        WXPayEntryActivity.paySuccessSubject.subscribe { success ->
            if (success) viewModel.getData()
        }.let(compositeDisposable::add)
        // Any emission reloads the list, whatever value it carries.
        MyOrderActivity.ordersSubject.subscribe {
            viewModel.getData()
        }.let(compositeDisposable::add)
        // skip(1) drops the first emission this subscription receives, so only later lists change
        // the empty label.
        viewModel.list.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.let(compositeDisposable::add)
        viewModel.list.subscribe {
            // This subscription keeps the first emission, and the !! requires the adapter to be
            // set before any emission arrives.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }.let(compositeDisposable::add)
        // One finish signal ends both the refresh and the load-more animation, whichever gesture
        // started the load.
        viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let(compositeDisposable::add)
        // Marks that no further pages remain, so load-more stops being offered.
        viewModel.smartRefreshLayoutFinishNoMoreData.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }.let(compositeDisposable::add)
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.getData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.getMoreData() }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.adapter = OrderListAdapter()
        viewModel.getData()
    }

    inner class OrderListAdapter : BaseAdapter() {
        /**
         * The count comes from the current list value, so it matches the list that
         * notifyDataSetChanged last announced.
         */
        override fun getItemCount() = viewModel.list.value.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            UnpaidOrderCell(parent.context)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as UnpaidOrderCell).apply {
                vm.order = viewModel.list.value[position]
                // A new callback is made on each bind with this position captured, so a recycled
                // cell has its callback replaced when it is rebound.
                payCallback = PaymentOptionsLambda(this@OrderUnpayFragment, position)
            }
        }
    }

    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils2.dpToPx(16f)
            outRect.right = DensityUtils2.dpToPx(16f)
            outRect.bottom = DensityUtils2.dpToPx(8f)
            // Every item gets 16dp on each side and 8dp below, so items sit 8dp apart. Only
            // position 0 also gets 16dp above.
            if (parent.getChildLayoutPosition(view) == 0) outRect.top = DensityUtils2.dpToPx(16f)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
