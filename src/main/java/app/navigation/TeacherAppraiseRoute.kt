/*
 * Opens the teacher appraisal activity with reportId as an Int and fromPush as a Boolean under the
 * key "isFromPush".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class TeacherAppraiseRoute(val reportId: Int, val fromPush: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TeacherAppraiseActivity")
            .withInt("reportId", reportId)
            .withBoolean("isFromPush", fromPush)
            .navigation()
    }
}
