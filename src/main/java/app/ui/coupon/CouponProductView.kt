/*
 * Shows one coupon product cell. initSetup creates a MyCouponProductViewModel on the cell's
 * compositeDisposable. initBindVM then refreshes it and binds its image URL, item name and price
 * streams to the picture and two text views, adding each subscription to compositeDisposable.
 */
package app.ui.coupon

import android.content.Context
import utils.load
import android.util.AttributeSet
import app.coupon.MyCouponProductViewModel
import com.pelneto.yasibro.databinding.CouponProductDialogCellBinding
import ui.base.BaseCell

class CouponProductView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<CouponProductDialogCellBinding>(context, null, defStyleAttr) {
    /**
     * This is assigned in initSetup and read in initBindVM, so initSetup must run first or access
     * throws.
     */
    lateinit var vm: MyCouponProductViewModel
    override fun initSetup() {
        vm = MyCouponProductViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(
            vm.imageUrl.subscribe { binding.picImageView.load(it) }
        )

        compositeDisposable.add(
            vm.itemName.subscribe { binding.titleTextView.text = it }
        )

        compositeDisposable.add(
            vm.price.subscribe { binding.priceTextView.text = it }
        )
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val initialValue = 0
    }
}
