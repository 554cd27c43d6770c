/*
 * Binds a recommended VIP product to a ProductDetailViewModel. initSetup creates the view model
 * over the cell's compositeDisposable, then initBindVM refreshes it and feeds its tag, SKU name,
 * price, picture and selection streams into consumers built with this cell and a number. The cell
 * attaches no click handling of its own.
 */
package vip.cell

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.callback5.CallbackConsumer
import app.consumers3.MultiActionConsumer
import app.vip.ProductDetailViewModel
import ui.base.BaseCell

class VipProductRecommendCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipProductRecommendCellBinding>(context, null, defStyleAttr) {

    lateinit var vm: ProductDetailViewModel

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.tagText
            .subscribe(DispatchingConsumer(this, 17)))
        compositeDisposable.add(vm.skuNameText
            .subscribe(SwitchedCallback(this, 13)))
        compositeDisposable.add(vm.priceText
            .subscribe(MultiActionConsumer(this, 23)))
        compositeDisposable.add(vm.pictureText
            .subscribe(CallbackConsumer(this, 11)))
        // DispatchConsumer is not imported, so it resolves from this vip.cell package, unlike the
        // other four consumers.
        compositeDisposable.add(vm.selected
            .subscribe(DispatchConsumer(this, 0)))
    }

    override fun initSetup() {
        vm = ProductDetailViewModel(compositeDisposable)
    }

    override fun initBindView() {
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
