/*
 * Opens the appraisal page with the OrderBean attached as a Serializable extra under the key
 * "orderBean".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean

/**
 * 评价页面
 */
class MyOrderAppraiseRoute(val orderBean: OrderBean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/MyOrderAppraiseActivity")
            .withSerializable("orderBean", orderBean)
            .navigation()
    }
}
