/*
 * Holds the state of one order detail screen as BehaviorSubjects that each start with an empty
 * value, so a new subscriber always gets a current value at once. loadOrderDetail fetches the
 * order named by orderCode and hands the reply to OrderDetailUpdateConsumer. renewVipTimeDelivery
 * marks the user as VIP, hands a navigator to requireLogin, tells the order list to refresh and
 * reloads the detail.
 */
package app.order2

import android.text.SpannableStringBuilder
import account.UserSession
import app.config.UserPrefs
import app.navigation.VipPaySuccessNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.rx.bindRequest
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import com.pelneto.yasibro.modules.me.my_order.models.OrderType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class OrderViewModel2 : BaseViewModel() {
    /**
     * Must be set before loadOrderDetail because it is the key of the detail request; the default
     * empty string is sent as is.
     */
    var orderCode: String = ""
    /**
     * OrderPayAction and renewVipTimeDelivery read the order code and delivery flag from here, and
     * it stays null until something assigns it.
     */
    @JvmField var order: OrderBean? = null

    @JvmField val orderType = BehaviorSubject.createDefault<OrderType>(OrderType.unpay)

    val subtitle = BehaviorSubject.createDefault("")
    val hint = BehaviorSubject.createDefault("")
    @JvmField val remark = BehaviorSubject.createDefault("")
    val message = BehaviorSubject.createDefault("")
    @JvmField val summaryText = BehaviorSubject.createDefault(SpannableStringBuilder())
    @JvmField val statusText = BehaviorSubject.createDefault("")
    @JvmField val dateText = BehaviorSubject.createDefault("")
    @JvmField val priceText = BehaviorSubject.createDefault("")
    @JvmField val countText = BehaviorSubject.createDefault("")
    val totalText = BehaviorSubject.createDefault(SpannableStringBuilder())
    @JvmField val tipText = BehaviorSubject.createDefault("")
    @JvmField val noteText = BehaviorSubject.createDefault("")
    @JvmField val actionText = BehaviorSubject.createDefault("")
    @JvmField val labelText = BehaviorSubject.createDefault("")
    @JvmField val valueText = BehaviorSubject.createDefault("")

    // OrderDetailActivity reads the subjects above under these names (OrderDetailUpdateConsumer
    // case 0 fills them in this order).
    val orderState get() = orderType
    val pic get() = subtitle
    val title get() = hint
    val desc get() = remark
    val count get() = message
    val itemPrice get() = summaryText
    val totalCount get() = dateText
    val totalPrice get() = priceText
    val couponPrice get() = countText
    val realPrice get() = totalText
    val createTime get() = noteText
    val payTime get() = actionText
    val validTime get() = labelText
    val bottomPayText get() = valueText


    fun loadOrderDetail() {
        val orderSubscription = RetrofitClient.api
            .getAppOrderDetail(orderCode)
            .bindRequest()
            .subscribe(OrderDetailUpdateConsumer(this, 0), ExceptionConsumer())
        // Kept in compositeDisposable so the request belongs to the view model's disposable set.
        compositeDisposable.add(orderSubscription)
    }


    fun renewVipTimeDelivery() {
        UserSession.isVip = true
        UserPrefs.setVip(true)
        // A null order and a null deliveryFlag both count as not a delivery order.
        val isDeliveryOrder = order?.deliveryFlag ?: false
        // Reads the code from the loaded order, not from the orderCode field it shadows, so it is
        // empty when order is null.
        val orderCode = order?.orderCode.orEmpty()
        UserSession.requireLogin(VipPaySuccessNavigator(orderCode, isDeliveryOrder))
        // 发送消息到订单列表广播重新请求列表数据
        MyOrderActivity.ordersSubject.onNext(Unit)
        loadOrderDetail()
    }

    // The pay status handlers (OrderDetailUpdateConsumer, OrderDetailStatusConsumer) call this
    // once the payment is confirmed.
    fun notifyOrderChanged() = renewVipTimeDelivery()
}
