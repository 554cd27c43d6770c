package app.order2

import account.UserSession
import app.config.UserPrefs
import app.navigation.VipPaySuccessNavigator
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import com.pelneto.yasibro.modules.me.my_order.models.OrderType
import functional.MapBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class OrderUnpayListViewModel : BaseViewModel() {

    var order: OrderBean? = null

    val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    var curPage = 1

    fun confirmReceipt() {
        // 更新用户信息
        UserSession.vipFlag = true
        UserPrefs.setVip(true)
        // 支付成功页面
        UserSession.requireLogin(
            VipPaySuccessNavigator(
                order?.orderCode ?: "",
                order?.deliveryFlag ?: false
            )
        )
        // 刷新订单列表
        MyOrderActivity.ordersSubject.onNext(Unit)
    }

    fun loadUnpayOrders() {
        val orderType = OrderType.unpay.value
        RetrofitClient.api
            .getAppOrderPage(
                MapBuilder.of(
                    "orderPayStatus" to orderType,
                    "curPage" to 1,
                    "limit" to 5
                )
            )
            .compose(AppApiTransformer())
            .doFinally {}
            .subscribe(
                { list ->
                    orders.onNext(arrayListOf<OrderBean>().apply {
                        addAll(list)
                        addAll(this@OrderUnpayListViewModel.orders.value)
                    })
                    curPage += 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
