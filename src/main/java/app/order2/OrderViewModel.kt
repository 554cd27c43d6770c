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

    // MyOrderAppraiseActivity reads the order's picture and name under these names.
    val pic get() = imageUrl
    val title get() = itemName

    /**
     * The order's spec text ("规格：…") on the appraisal page.
     */
    val desc = BehaviorSubject.createDefault("")
}
