package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the ZalbeLio screen for a single column id.
 */
class ZalbeLioNavigator(val columnId: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ZalbeLioActivity")
            .withInt("columnId", columnId)
            .navigation()
    }
}
