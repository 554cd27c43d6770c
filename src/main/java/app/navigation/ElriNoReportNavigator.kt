/*
 * Opens the ElriNo report route with the int report id as its only extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class ElriNoReportNavigator(val reportId: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ElriNoReportActivity")
            .withInt("reportId", reportId)
            .navigation()
    }
}
