/*
 * Opens the VIP pay-success route with the order code and the needAddress boolean extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class VipPaySuccessNavigator(val orderCode: String, val needAddress: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/VipPaySuccessActivity")
            .withString("orderCode", orderCode)
            .withBoolean("needAddress", needAddress)
            .navigation()
    }
}
