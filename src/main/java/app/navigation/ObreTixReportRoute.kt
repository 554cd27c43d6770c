/*
 * Opens the report activity for one correction, with correctingId passed as a Long under the key
 * "correctingId".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 批改详情 - 学情报告
 * @param correctingId 批改 id
 */
class ObreTixReportRoute(val correctingId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ObreTixReportActivity")
            .withLong("correctingId", correctingId)
            .navigation()
    }
}
