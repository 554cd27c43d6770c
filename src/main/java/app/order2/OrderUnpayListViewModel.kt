/*
 * Loads unpaid orders five per page into the orders subject and finishes the purchase flow for an
 * unpaid order. order is the order being paid: PayOptionHandler assigns it from orders before
 * paying, and confirmReceipt reads it afterwards. Requests are added to compositeDisposable.
 * getData and getMoreData share one action and one consumer class, told apart by the second
 * argument: 0 for the first page, 1 for the next.
 */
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

    @JvmField var order: OrderBean? = null

    @JvmField val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    var curPage = 1

    // The names the order list fragment uses: list is orders, getData loads the first page
    // (replacing the orders) and getMoreData the page after curPage (appended, or finishEvents
    // when it is empty). 5 orders a page.
    val list = orders

    fun getData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.unpay.value, "curPage" to 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(EmitUnitAction(this, 0))
            .subscribe(OrderListLoadConsumer(this, 0), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    fun getMoreData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.unpay.value, "curPage" to curPage + 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(EmitUnitAction(this, 1))
            .subscribe(OrderListLoadConsumer(this, 1), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    /**
     * Marks the user as VIP in memory and in saved prefs before going to the success page, then
     * emits on MyOrderActivity.ordersSubject. With a null order the navigator gets an empty code
     * and a false delivery flag.
     */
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
                        // A null data or list yields an empty list. curPage is reset to 1 after
                        // the emission, so a later getMoreData asks for page 2.
                        addAll(list.data?.list ?: arrayListOf())
                    })
                    curPage = 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
