/*
 * Opens the OderAddress route, keyed only by the order code string.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class OderAddressNavigator(val orderCode: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/OderAddressActivity")
            .withString("orderCode", orderCode)
            .navigation()
    }
}
