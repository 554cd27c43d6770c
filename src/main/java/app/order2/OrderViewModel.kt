package app.order2

import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import subjects.BehaviorSubject
import ui.base.BaseViewModel

@Suppress("PropertyName")
class OrderViewModel : BaseViewModel() {
    val orderCode = BehaviorSubject("")
    val imageUrl = BehaviorSubject("")
    val itemName = BehaviorSubject("")
    var order: OrderBean? = null
    var pageSize = 5
    var keyword = ""
}
