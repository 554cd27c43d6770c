/*
 * Loads cancelled orders five per page for the order list and publishes them through the orders
 * subject, which starts as an empty list. Each request is added to compositeDisposable. getData
 * and getMoreData pass their results to helper consumers, while loadCancelledOrders replaces the
 * list and resets curPage itself.
 */
package app.order2

import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import com.pelneto.yasibro.modules.me.my_order.models.OrderType
import functional.MapBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class OrderCancelListViewModel : BaseViewModel() {

    @JvmField val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    /**
     * Pages are one-based. getMoreData asks for curPage + 1 but does not change it, and in this
     * class only loadCancelledOrders writes it, setting it back to 1.
     */
    var curPage = 1

    // The names the order list fragment uses: list is orders, getData loads the first page
    // (replacing the orders) and getMoreData the page after curPage (appended, or finishEvents
    // when it is empty). 5 orders a page.
    val list = orders

    fun getData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.cancel.value, "curPage" to 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(app.comment.dialog.ActionDispatcher(this, 17))
            .subscribe(app.consumers3.MultiActionConsumer(this, 2), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    fun getMoreData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.cancel.value, "curPage" to curPage + 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(app.callback4.CallbackDispatcher(this, 26))
            .subscribe(app.coupon.card.UiUpdateConsumer(this, 15), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    fun loadCancelledOrders() {
        val orderType = OrderType.cancel.value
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
                        // A null data or list yields an empty list, so subscribers get a fresh
                        // empty ArrayList rather than an error. For example, a reply of 5 orders
                        // emits a new list of 5, and the next getMoreData asks for page 2.
                        addAll(list.data?.list ?: arrayListOf())
                    })
                    curPage = 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
