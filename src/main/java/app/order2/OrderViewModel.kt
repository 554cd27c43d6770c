package app.order2

import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

@Suppress("PropertyName")
class OrderViewModel : BaseViewModel() {
    val orderCode = BehaviorSubject.createDefault("")
    val imageUrl = BehaviorSubject.createDefault("")
    val itemName = BehaviorSubject.createDefault("")
    @JvmField var order: OrderBean? = null
    var pageSize = 5
    var keyword = ""
}
