/*
 * Invoking it opens the order activity with the chosen CommonProductItemBean attached as a
 * Serializable under the key "bean".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean

class ProductOrderRoute(val bean: CommonProductItemBean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ProductOrderActivity")
            .withSerializable("bean", bean)
            .navigation()
    }
}
