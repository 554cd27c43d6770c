/*
 * Invoking it opens the report activity and passes reportId as an Int under the key "reportId".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class DallaRexReportRoute(val reportId: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/DallaRexReportActivity")
            .withInt("reportId", reportId)
            .navigation()
    }
}
