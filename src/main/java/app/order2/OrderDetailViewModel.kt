/*
 * Publishes one order's detail texts and two flags as BehaviorSubjects, with short-named getters
 * that return the same subjects. order is a plain field with no setter, so nothing updates until
 * bindOrderData, or its alias bindOrderDetail, is called after order is set.
 */
package app.order2

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import com.pelneto.yasibro.modules.me.my_vip.controllers.OrderAddressActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pricing.PriceFormatter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class OrderDetailViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    val orderCodeText = BehaviorSubject.createDefault("")
    val imageUrl = BehaviorSubject.createDefault("")
    val itemNameText = BehaviorSubject.createDefault("")
    val specText = BehaviorSubject.createDefault("")
    val quantityText = BehaviorSubject.createDefault("")
    val priceText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val deliveryFlag = BehaviorSubject.createDefault(false)
    @JvmField val commentFlag = BehaviorSubject.createDefault(false)

    @JvmField var order: OrderBean? = null

    // The order cells read the same subjects under these names.
    val orderCode get() = orderCodeText
    val pic get() = imageUrl
    val title get() = itemNameText
    val desc get() = specText
    val count get() = quantityText
    val price get() = priceText
    val needAddress get() = deliveryFlag
    val hasComment get() = commentFlag
    fun bindOrderDetail() = bindOrderData()

    /**
     * Every call subscribes again to both activities' subjects with empty handlers and adds the
     * two new subscriptions to compositeDisposable. Calling it once per bind therefore adds two
     * subscriptions each time.
     */
    fun bindOrderData() {
        // 1. 监听订单地址页面
        OrderAddressActivity.eventSubject
            .subscribe { }
            .let(compositeDisposable::add)

        // 2. 监听订单评价页面
        MyOrderAppraiseActivity.orderSubject
            .subscribe { }
            .let(compositeDisposable::add)

        // 3. 绑定订单详情数据
        orderCodeText.onNext("订单编号：" + (order?.orderCode ?: ""))
        imageUrl.onNext(order?.img ?: "")
        itemNameText.onNext(order?.itemName ?: "")
        specText.onNext("规格：" + (order?.skuDescStr ?: ""))
        quantityText.onNext("X" + (order?.number ?: 1))
        priceText.onNext(PriceFormatter.formatPrice(order?.price, 14))
        // Both flags fall back to false when order or the field is null, so a missing order reads
        // as no address needed and no comment.
        deliveryFlag.onNext(order?.deliveryFlag ?: false)
        commentFlag.onNext(order?.ifComment ?: false)
    }

}
