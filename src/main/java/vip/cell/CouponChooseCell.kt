/*
 * Renders one selectable coupon row. initSetup builds a CouponViewModel over the cell's
 * compositeDisposable and styles the price block and type label. initBindVM refreshes the view
 * model and subscribes ten of its streams to consumers built with this cell and a 0 or 1 selector.
 * initBindView attaches a debounced tap handler to the root, which reaches clickCallback only
 * while customCanUse holds true. Because vm is lateinit, initSetup must run before initBindVM or
 * any tap.
 */
package vip.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding
import app.vip.CouponViewModel
import style.roundedSolid
import style.roundedStroke
import ui.base.BaseCell
import utils.dp

class CouponChooseCell(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ChooseCouponItemCellBinding>(context, null, defStyleAttr) {

    /**
     * Forwards root taps to the cell's clickCallback, gated by the shared 300 ms debounce and the
     * view model's usability flag.
     */
    class ClickListener(l: Long, private val view: View, private val cell: CouponChooseCell) :
        View.OnClickListener {

        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                // lastClickTime is application-wide, so an accepted tap here also suppresses other
                // debounced listeners. For example, after a tap accepted at t=1000, a tap at 1250
                // is dropped and one at 1301 passes.
                AppApplication.lastClickTime = currentTimeMillis
                // Comparing to true treats a null or not-yet-emitted value as unusable, so the
                // callback is skipped.
                if (cell.vm.customCanUse.value == true) {
                    cell.clickCallback?.invoke()
                }
            }
        }
    }

    lateinit var vm: CouponViewModel
    /**
     * Assigned by the owner of the cell; while null, usable taps still update lastClickTime but do
     * nothing.
     */
    var clickCallback: (() -> Unit)? = null

    override fun initBindVM() {
        vm.refreshCouponView()
        // Each subscription goes into compositeDisposable, the same container the view model was
        // constructed with.
        compositeDisposable.add(vm.customCanUse
            .subscribe(CouponSelectionConsumer(this, 0)))
        compositeDisposable.add(vm.amountText
            .subscribe(CouponPriceDescConsumer(this, 0)))
        compositeDisposable.add(vm.conditionText
            .subscribe(CouponTypeConsumer(this, 0)))
        compositeDisposable.add(vm.coverUrl
            .subscribe(CouponPicConsumer(this, 0)))
        compositeDisposable.add(vm.hasCover
            .subscribe(CouponPriceVisibilityConsumer(this, 0)))
        compositeDisposable.add(vm.couponName
            .subscribe(CouponSelectionConsumer(this, 1)))
        compositeDisposable.add(vm.applyScopeText
            .subscribe(CouponPriceDescConsumer(this, 1)))
        compositeDisposable.add(vm.typeText
            .subscribe(CouponTypeConsumer(this, 1)))
        compositeDisposable.add(vm.validityText
            .subscribe(CouponPicConsumer(this, 1)))
        compositeDisposable.add(vm.customChoose
            .subscribe(CouponPriceVisibilityConsumer(this, 1)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(ClickListener(300L, root, this))
    }

    override fun initSetup() {
        vm = CouponViewModel(compositeDisposable)
        binding.priceConstraintLayout.roundedSolid(
            Color.parseColor("#ffffff"),
            12f.dp
        )
        binding.typeTextView.roundedStroke(
            Color.parseColor("#00B5B6BA"),
            10f.dp, 1f.dp,
            Color.parseColor("#B5B6BA")
        )
    }
}
