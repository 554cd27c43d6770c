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
import jo.a_2
import ui.base.BaseViewModel

class OrderViewModel2 : BaseViewModel() {
    /**
     * loadOrderDetail requests by this field, while the pay and VIP paths read order?.orderCode
     * instead.
     */
    var orderCode: String = ""
    var order: OrderBean? = null

    val orderType = a_2.b<OrderType>(OrderType.unpay)

    val subtitle = a_2("")
    val hint = a_2("")
    val remark = a_2("")
    val message = a_2("")
    val summaryText = a_2(SpannableStringBuilder())
    val statusText = a_2("")
    val dateText = a_2("")
    val priceText = a_2("")
    val countText = a_2("")
    val totalText = a_2(SpannableStringBuilder())
    val tipText = a_2("")
    val noteText = a_2("")
    val actionText = a_2("")
    val labelText = a_2("")
    val valueText = a_2("")


    fun loadOrderDetail() {
        val orderSubscription = RetrofitClient.api
            .orderDetail(orderCode)
            .bindRequest()
            .subscribe(OrderDetailConsumer(this, 0), ExceptionConsumer())
        compositeDisposable.b(orderSubscription)
    }


    /**
     * Sets the VIP flag in both session and prefs first, then navigates, signals the order list
     * and reloads this order.
     */
    fun renewVipTimeDelivery() {
        UserSession.isVip = true
        UserPrefs.isVip = true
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
