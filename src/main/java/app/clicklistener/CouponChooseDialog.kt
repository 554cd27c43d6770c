/*
 * Bottom-sheet dialog that lists one product's coupons and returns the chosen one through
 * onConfirm. show() sets the product, current coupon and callback on a new instance before
 * attaching it. initView copies them into CouponListViewModel and fetches the coupons into
 * viewModel.coupons. Each list emission redraws the rows, and emissions after the first also show
 * or hide the confirm button. Confirming pushes a coupon into couponSelected, whose subscriber
 * calls onConfirm and dismisses the dialog.
 */
package app.clicklistener

import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.vip.CouponListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentChooseCouponDialogBinding
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import style.applyBackground
import utils.dp
import vip.cell.CouponChooseCell

class CouponChooseDialog : BaseBottomSheetDialogFragment<FragmentChooseCouponDialogBinding>() {
    val viewModel: CouponListViewModel by viewModels()
    private var product: ProductBean? = null

    private var coupon: CouponBean? = null

    @JvmField var onConfirm: ((CouponBean) -> Unit)? = null

    override fun initListener() {
        // skip(1) drops the first value this subscription gets, so only later lists decide the
        // confirm button's visibility; an empty list hides it.
        viewModel.coupons.skip(1)
            .subscribe {
                if (it.isEmpty()) {
                    binding.confirmTextView.visibility = View.GONE
                } else {
                    binding.confirmTextView.visibility = View.VISIBLE
                }
            }.apply { compositeDisposable.add(this) }

        // Not skipped: every emission redraws all rows, and a selection change re-emits the same
        // list object.
        viewModel.coupons
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }.apply { compositeDisposable.add(this) }

        // Last step of a confirm: the coupon, or the setNull() placeholder, goes to onConfirm and
        // then the dialog closes.
        viewModel.couponSelected.subscribe {
            onConfirm?.invoke(it)
            dismiss()
        }.apply { compositeDisposable.add(this) }
    }

    override fun initData() {
        binding.confirmTextView.setOnClickListener {
            // Ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so the window is shared by every debounced
            // view: after an accepted click at 1000 ms, a tap at 1250 is dropped and one at 1301
            // is accepted.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                var didChoose = false
                // Only coupons that are both chosen and usable count. Each one calls
                // getCouponSwitch with its catalog, or -1 when it has none, and feeds
                // couponSelected only after that call succeeds.
                for (item in viewModel.coupons.value) {
                    if ((item.customIsChoose == true) && (item.customCanUse == true)) {
                        didChoose = true
                        AppApiWork.getCouponSwitch(
                            item.couponCatalog ?: -1
                        )
                            .subscribe({
                                viewModel.couponSelected.onNext(item)
                            }, ExceptionConsumer())
                            .apply { viewModel.compositeDisposable.add(this) }

                    }
                }
                // With nothing chosen, a setNull() CouponBean is sent instead, so onConfirm still
                // runs.
                if (didChoose.not()) {
                    Log.i("asddfa", "dealConfirmClick:null")
                    viewModel.couponSelected.onNext(CouponBean().setNull() as CouponBean)
                }
            }

        }
    }

    override fun initView() {
        binding.root.applyBackground(
            Color.parseColor("#ffffff"),
            16f.dp,
            0f.dp,
            16f.dp,
            0f.dp
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CouponItemDecoration())
        binding.recyclerView.adapter = CouponAdapter()

        product?.let {
            viewModel.selectedProduct = it
            viewModel.selectedCoupon = coupon

            AppApiWork.getProductCoupons(it.itemCode ?: "")
                .subscribe({ list ->
                    viewModel.coupons.onNext(list.data?.couponVO ?: arrayListOf())
                }, ExceptionConsumer())
                .apply { viewModel.compositeDisposable.add(this) }
        }
    }

    inner class CouponAdapter : BaseAdapter() {
        /**
         * The !! means coupons must already hold a list when the RecyclerView asks for a count.
         */
        override fun getItemCount() = viewModel.coupons.value!!.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = BaseAdapter.ViewHolder(CouponChooseCell(parent.context))

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {
            val cell = holder.itemView as CouponChooseCell
            cell.vm.coupon = viewModel.coupons.value!![position]
            // The tapped row flips and every other row is cleared. With row 1 chosen, tapping row
            // 1 clears all rows, and tapping row 2 leaves only row 2 chosen. Re-emitting the list
            // drives the redraw.
            cell.clickCallback = {
                viewModel.coupons.value!!.forEachIndexed { index, bean ->
                    bean.customIsChoose = index == position && bean.customIsChoose != true
                }
                viewModel.coupons.onNext(viewModel.coupons.value)
            }
        }
    }

    class CouponItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Leaves an 8 dp gap below each row.
            outRect.bottom = 8f.dp
        }
    }

    companion object {
        const val defaultIndex = 0
        fun show(
            product: ProductBean?,
            coupon: CouponBean?,
            onConfirm: ((CouponBean) -> Unit)? = null
        ) {
            CouponChooseDialog().let {
                it.product = product
                it.coupon = coupon
                it.onConfirm = onConfirm
                // The top activity must be a FragmentActivity for this cast.
                it.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
        }
    }
}
