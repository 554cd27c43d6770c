package ae

import app.comment.dialog.ActionDispatcher
import app.vip.VipViewModel
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * The created order to its unified order for the chosen pay type, for the other-version member
 * page (MyVipOldActivity), as the in-build page does (ActionDispatcher's VipViewModel branch): an
 * order the server already reports paid ends there, else its code is kept and paid. [kind] names
 * the handler.
 */
class j_2(private val viewModel: VipViewModel, private val kind: Int) :
    Function<AppApiContentBean<VipOrderBean>, Observable<AppApiContentBean<OrderSignBean>>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(order: AppApiContentBean<VipOrderBean>) =
        ActionDispatcher(viewModel, 24).apply(order) as Observable<AppApiContentBean<OrderSignBean>>
}
