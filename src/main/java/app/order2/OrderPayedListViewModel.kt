/*
 * Loads paid orders five per page into the orders subject, which starts as an empty list, for the
 * order list. Every request's Disposable goes into compositeDisposable. getData and getMoreData
 * send their completion and results through helper consumers built with this view model, while
 * loadPayedOrders handles its own result.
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

class OrderPayedListViewModel : BaseViewModel() {

    @JvmField val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    var curPage = 1

    // The names the order list fragment uses: list is orders, getData loads the first page
    // (replacing the orders) and getMoreData the page after curPage (appended, or finishEvents
    // when it is empty). 5 orders a page.
    val list = orders

    fun getData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.payed.value, "curPage" to 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(app.dispatch4.CallbackDispatcher(this, 13))
            .subscribe(app.me.relation.UiUpdateConsumer(this, 18), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    /**
     * Asks for curPage + 1 without changing curPage. In this class only loadPayedOrders writes
     * curPage, setting it back to 1.
     */
    fun getMoreData() {
        RetrofitClient.api
            .getAppOrderPage(mapOf("orderPayStatus" to OrderType.payed.value, "curPage" to curPage + 1, "limit" to 5))
            .compose(AppApiTransformer())
            .doFinally(app.callback2.CallbackDispatcher(this, 16))
            .subscribe(app.me.relation.DispatchConsumer(this, 23), ExceptionConsumer())
            .let(compositeDisposable::add)
    }

    fun loadPayedOrders() {
        val orderType = OrderType.payed.value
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
                        // Copying into a new ArrayList emits a fresh instance each time. A null
                        // data or list gives an empty page: 0 orders emits an empty list, and
                        // curPage still becomes 1.
                        addAll(list.data?.list ?: arrayListOf())
                    })
                    curPage = 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
