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
     * loadOrderDetail requests by this field, while the pay and VIP paths read order?.orderCode
     * instead.
     */
    var orderCode: String = ""
    var order: OrderBean? = null

    val orderType = BehaviorSubject.createDefault<OrderType>(OrderType.unpay)

    val subtitle = BehaviorSubject.createDefault("")
    val hint = BehaviorSubject.createDefault("")
    val remark = BehaviorSubject.createDefault("")
    val message = BehaviorSubject.createDefault("")
    val summaryText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val statusText = BehaviorSubject.createDefault("")
    val dateText = BehaviorSubject.createDefault("")
    val priceText = BehaviorSubject.createDefault("")
    val countText = BehaviorSubject.createDefault("")
    val totalText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val tipText = BehaviorSubject.createDefault("")
    val noteText = BehaviorSubject.createDefault("")
    val actionText = BehaviorSubject.createDefault("")
    val labelText = BehaviorSubject.createDefault("")
    val valueText = BehaviorSubject.createDefault("")


    fun loadOrderDetail() {
        val orderSubscription = RetrofitClient.api
            .getAppOrderDetail(orderCode)
            .bindRequest()
            .subscribe(OrderDetailUpdateConsumer(this, 0), ExceptionConsumer())
        compositeDisposable.add(orderSubscription)
    }


    /**
     * Sets the VIP flag in both session and prefs first, then navigates, signals the order list
     * and reloads this order.
     */
    fun renewVipTimeDelivery() {
        UserSession.isVip = true
        UserPrefs.setVip(true)
        // A missing order or a null flag counts as not a delivery order.
        val isDeliveryOrder = order?.deliveryFlag ?: false
        val orderCode = order?.orderCode.orEmpty()
        UserSession.requireLogin(VipPaySuccessNavigator(orderCode, isDeliveryOrder))
        // 发送消息到订单列表广播重新请求列表数据
        MyOrderActivity.ordersSubject.onNext(Unit)
        // Reloads by orderCode after the order list has been signalled.
        loadOrderDetail()
    }

}
