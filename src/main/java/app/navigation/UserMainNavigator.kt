/*
 * Opens the user main route for a single user id string.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class UserMainNavigator(val userId: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/UserMainActivity")
            .withString("userId", userId)
            .navigation()
    }
}
