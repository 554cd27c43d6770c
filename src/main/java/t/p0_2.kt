package t

import app.api.AppApiWork
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** The unified order's sign paid through Alipay (AppApiWork.aliPayOrder); emits Alipay's result map. */
class p0_2 private constructor() : Function<AppApiContentBean<OrderSignBean>, Observable<Map<String, String>>> {

    override fun apply(signed: AppApiContentBean<OrderSignBean>) = AppApiWork.aliPayOrder(signed)

    companion object {
        @JvmField
        val A = p0_2()
    }
}
