/*
 * Opens the payment-success activity with three extras: the item catalog as an Int, the order code
 * as a String and the needAddress flag as a Boolean. Each is keyed by its property name.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class ProductPaySuccessRoute(
    val itemCatalog: Int,
    val orderCode: String,
    val needAddress: Boolean
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ProductPaySuccessActivity")
            .withInt("itemCatalog", itemCatalog)
            .withString("orderCode", orderCode)
            .withBoolean("needAddress", needAddress)
            .navigation()
    }
}
