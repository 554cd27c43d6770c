/*
 * Shows one page of coupons for a single CouponState, read from CouponListViewModel into a
 * RecyclerView inside a refresh layout. The state sits in the fragment's arguments. initView
 * copies it into the view model and starts the first load. Pull-to-refresh, load-more and the
 * shared refreshSubject start later loads. Each coupons emission redraws the list, and the finish
 * streams end the layout's spinners.
 */
package app.coupon.card

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.CouponListViewModel
import app.ui.coupon.MyCouponView
import com.pelneto.yasibro.databinding.FragmentMyCouponItemBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment

class CouponListFragment : BaseFragment<FragmentMyCouponItemBinding>() {

    val viewModel by viewModels<CouponListViewModel>()

    var stateType: CouponState = CouponState.notUse
        set(value) {
            field = value
            // The state is also written to the arguments Bundle, which is created here if absent,
            // so a fragment the system rebuilds still has its state.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putSerializable(KEY_STATE_TYPE, value)
        }


    companion object {

        private const val KEY_STATE_TYPE = "state_type"

        /**
         * This subject lives on the companion, so one onNext reaches every CouponListFragment that
         * has run initListener, and each one reloads its own state.
         */
        @JvmField val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    }

    /**
     * 是否需要懒加载
     * */
    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initListener() {
        compositeDisposable.add(refreshSubject.subscribe { refreshList() })

        // skip(1) drops the first emission, so the empty text is only shown or hidden from the
        // second emission on, while the next subscription redraws on every emission.
        compositeDisposable.add(viewModel.coupons.skip(1).subscribe { onRefreshFinish(it) })
        compositeDisposable.add(viewModel.coupons.subscribe { onCouponsUpdated() })
        compositeDisposable.add(viewModel.finishLoadMore.subscribe { onFinishLoadMore() })
        compositeDisposable.add(viewModel.finishNoMoreData.subscribe { onFinishNoMoreData() })
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadCoupons()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreCoupons()
        }
    }

    override fun initView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = CouponListAdapter()

        (arguments?.getSerializable(KEY_STATE_TYPE) as? CouponState)?.let { stateType = it }
        viewModel.state = stateType
        viewModel.loadCoupons()
    }

    private fun refreshList() {
        viewModel.loadCoupons()
    }


    private fun onRefreshFinish(list: List<*>) {
        if (list.isEmpty()) {
            binding.emptyTextView.visibility = View.VISIBLE
        } else {
            binding.emptyTextView.visibility = View.GONE
        }
    }

    private fun onCouponsUpdated() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onFinishLoadMore() {
        // Both finishers are called, so one signal ends a pull-to-refresh spinner as well as a
        // load-more one.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    private fun onFinishNoMoreData() {
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets a 12f gap below it, and only the row at layout position 0 also gets
            // one above. With three rows there are four equal gaps, and none is doubled between
            // two rows.
            outRect.bottom = DensityUtils2.dpToPx(12f)

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dpToPx(12f)
            }
        }
    }

    inner class CouponListAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return viewModel.coupons.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MyCouponView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView as MyCouponView
            // Each element of coupons.value must be a MyCouponBean, or this cast throws.
            view.vm.coupon = viewModel.coupons.value[position] as MyCouponBean
            view.vm.refreshCoupon() // the row's texts follow its coupon
        }

    }

}
