/*
 * Opens the user relation route for a user id, passing isFansType as a boolean extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class UserRelationNavigator(val userId: String, val isFansType: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/UserRelationActivity")
            .withString("userId", userId)
            .withBoolean("isFansType", isFansType)
            .navigation()
    }
}
