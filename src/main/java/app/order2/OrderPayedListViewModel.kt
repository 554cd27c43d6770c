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

    val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    var curPage = 1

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
                        addAll(list)
                        addAll(this@OrderPayedListViewModel.orders.value)
                    })
                    curPage += 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
