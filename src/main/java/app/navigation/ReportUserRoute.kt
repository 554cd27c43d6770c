/*
 * Opens the activity at /app/reportUser with userId as a String; reportType is sent as a
 * Serializable under "userReportType", not under its property name.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import report2.ReportUserType

/**
 * 举报
 * @param userId 被举报人的 id
 * @param reportType 举报的类型
 */
class ReportUserRoute(val userId: String, val reportType: ReportUserType) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/reportUser")
            .withString("userId", userId)
            .withSerializable("userReportType", reportType)
            .navigation()
    }
}
