/*
 * Opens the teacher main route for a single user id string.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class TeacherMainNavigator(val userId: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TeacherMainActivity")
            .withString("userId", userId)
            .navigation()
    }
}
