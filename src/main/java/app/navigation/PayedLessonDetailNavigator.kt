/*
 * Opens the paid-lesson detail route for one charge course id, passed as a long extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class PayedLessonDetailNavigator(val chargeCourseId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/PayedLessonDetailActivity")
            .withLong("chargeCourseId", chargeCourseId)
            .navigation()
    }
}
