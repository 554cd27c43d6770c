/*
 * Opens the order detail route, identified only by the order code string.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class OrderDetailNavigator(val orderCode: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/OrderDetailActivity")
            .withString("orderCode", orderCode)
            .navigation()
    }
}
