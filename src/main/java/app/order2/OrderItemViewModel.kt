package app.order2

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import disposables.CompositeDisposable
import format.PriceFormatter
import subjects.BehaviorSubject
import ui.base.DisposableViewModel

class OrderItemViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    val orderCodeText = BehaviorSubject("")
    val imageUrl = BehaviorSubject("")
    val itemNameText = BehaviorSubject("")
    val specText = BehaviorSubject("")
    val quantityText = BehaviorSubject("")
    val priceText = BehaviorSubject(SpannableStringBuilder())

    var order: OrderBean? = null

    override fun bindOrderData() {
        orderCodeText.onNext("订单编号：" + (order?.orderCode ?: ""))
        imageUrl.onNext(order?.img ?: "")
        itemNameText.onNext(order?.itemName ?: "")
        specText.onNext("规格：" + (order?.skuDescStr ?: ""))
        quantityText.onNext("X" + (order?.number ?: 1))
        priceText.onNext(PriceFormatter.formatPrice(order?.price, 14))
    }

}
