/*
 * Binds one VIP product option to a ProductInfoViewModel. initSetup creates the view model over
 * the cell's compositeDisposable, and initBindVM refreshes it and subscribes its tag, SKU name,
 * price, discount and selection streams to consumers built with this cell and a fixed number. No
 * click handling is attached, since initBindView is empty.
 */
package vip.cell

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.VipProductCellBinding
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.callback5.CallbackConsumer
import app.consumers3.MultiActionConsumer
import app.coupon.card.UiUpdateConsumer
import app.vip.ProductInfoViewModel
import ui.base.BaseCell

class VipProductCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipProductCellBinding>(context, null, defStyleAttr) {

    /**
     * lateinit: initSetup must assign it before initBindVM, whose first access is the refresh
     * call.
     */
    lateinit var vm: ProductInfoViewModel

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.tagText
            .subscribe(DispatchingConsumer(this, 16)))
        compositeDisposable.add(vm.skuNameText
            .subscribe(SwitchedCallback(this, 12)))
        compositeDisposable.add(vm.priceText
            .subscribe(MultiActionConsumer(this, 22)))
        compositeDisposable.add(vm.discountDescText
            .subscribe(CallbackConsumer(this, 10)))
        compositeDisposable.add(vm.selected
            .subscribe(UiUpdateConsumer(this, 29)))
    }

    override fun initSetup() {
        vm = ProductInfoViewModel(compositeDisposable)
    }

    override fun initBindView() {
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
