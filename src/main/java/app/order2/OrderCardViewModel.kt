/*
 * Exposes one order's display texts as BehaviorSubjects for an order row, and refreshes them
 * whenever order is assigned. The short-named getters return the same subject instances, so cells
 * bound to either name see the same values.
 */
package app.order2

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pricing.PriceFormatter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class OrderCardViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    val orderCodeText = BehaviorSubject.createDefault("")
    val imageUrl = BehaviorSubject.createDefault("")
    val itemNameText = BehaviorSubject.createDefault("")
    val specText = BehaviorSubject.createDefault("")
    val quantityText = BehaviorSubject.createDefault("")
    val priceText = BehaviorSubject.createDefault(SpannableStringBuilder())

    var order: OrderBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            bindOrderData()
        }

    // The order cells read the same subjects under these names.
    val orderCode get() = orderCodeText
    val pic get() = imageUrl
    val title get() = itemNameText
    val desc get() = specText
    val count get() = quantityText
    val price get() = priceText

    /**
     * A null order or null fields fall back to defaults: an empty code after the label, "X1" for
     * quantity, and a null price passed to formatPrice. For example, number 3 gives "X3".
     */
    fun bindOrderData() {
        orderCodeText.onNext("订单编号：" + (order?.orderCode ?: ""))
        imageUrl.onNext(order?.img ?: "")
        itemNameText.onNext(order?.itemName ?: "")
        specText.onNext("规格：" + (order?.skuDescStr ?: ""))
        quantityText.onNext("X" + (order?.number ?: 1))
        priceText.onNext(PriceFormatter.formatPrice(order?.price, 14))
    }

}
