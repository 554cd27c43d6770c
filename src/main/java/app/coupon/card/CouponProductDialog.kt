/*
 * Shows the products of one coupon in a bottom sheet, loaded by ProductListViewModel from the
 * coupon id and used flag that show stores in the fragment's arguments. initView builds the list
 * and starts the load. Each products emission redraws the whole list, and a finish emission
 * dismisses the sheet. The adapter reads products.value directly and gives each row its own click
 * listener. The close button dismisses only after a 300 ms guard against repeated taps.
 */
package app.coupon.card

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.ProductListViewModel
import app.ui.coupon.CouponProductView
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentCouponProductDialogBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import utils.DensityUtils2
import style.setCornerBackground
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment

class CouponProductDialog : BaseBottomSheetDialogFragment<FragmentCouponProductDialogBinding>() {

    val viewModel by viewModels<ProductListViewModel>()

    /**
     * The value is kept only in the arguments Bundle. With no arguments the getter returns 0L, the
     * same as Bundle.getLong gives for a missing key.
     */
    private var couponId: Long
        get() = arguments?.getLong("couponId") ?: 0L
        set(value) { arguments = (arguments ?: Bundle()).apply { putLong("couponId", value) } }

    /**
     * 是否已使用
     * */
    private var isUsed: Boolean
        get() = arguments?.getBoolean("isUsed") ?: false
        set(value) { arguments = (arguments ?: Bundle()).apply { putBoolean("isUsed", value) } }


    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Both values are kept in this instance's arguments before showing, so a dialog the system
         * rebuilds has them again, and initView passes them to viewModel.load. The top activity must
         * be a FragmentActivity, or the cast throws.
         */
        @JvmStatic fun show(couponId: Long, isUsed: Boolean) {
            CouponProductDialog().apply {
                this.couponId = couponId
                this.isUsed = isUsed
            }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }

    }

    override fun initData() {
        compositeDisposable.add(viewModel.products.subscribe { onProductsUpdated() })
        compositeDisposable.add(viewModel.finish.subscribe { onFinish() })
    }

    override fun initListener() {
        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener {
            // The tap is reported to Tracker before the guard, so ignored repeat taps are tracked
            // too.
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略，可勾选的控件除外
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    override fun initView() {
        binding.root.setCornerBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(0f),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(0f)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = ProductAdapter()

        // The load uses the values show put in the arguments; when they are missing it gets 0L and
        // false.
        viewModel.load(couponId, isUsed)
    }

    private fun onProductsUpdated() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onFinish() {
        dismiss()
    }


    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Rows are 28f apart, with a 12f gap only above the row at layout position 0.
            outRect.bottom = DensityUtils2.dpToPx(28f)

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dpToPx(12f)
            }
        }
    }

    inner class ProductAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return viewModel.products.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CouponProductView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView as CouponProductView
            // Each element of products.value must be a MyCouponProductBean, or the cast throws.
            view.vm.product = viewModel.products.value[position] as MyCouponProductBean

            // A new listener is set on each bind and replaces the one from the row's last
            // position. It receives the row, this dialog and the position bound now.
            view.setOnClickListener(CouponProductClickListener(300L, view, this@CouponProductDialog, position))
        }

    }

}
