/*
 * Opens the ZalbeLio comment route for a single long answer id.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class ZalbeLioCommentNavigator(val answerId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ZalbeLioCommentActivity")
            .withLong("answerId", answerId)
            .navigation()
    }
}
