/*
 * Opens the ZalbeLio detail route for a single long id.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class ZalbeLioDetailNavigator(val id: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ZalbeLioDetailActivity")
            .withLong("id", id)
            .navigation()
    }
}
