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

    val orders = BehaviorSubject.createDefault(arrayListOf<OrderBean>())

    var curPage = 1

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
                        addAll(list)
                        addAll(this@OrderCancelListViewModel.orders.value)
                    })
                    curPage += 1
                },
                ExceptionConsumer()
            )
            .let(compositeDisposable::add)
    }

}
