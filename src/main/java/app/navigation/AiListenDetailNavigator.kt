package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Uses the same extras as GarroDexNavigator but goes to the listening detail route.
 */
class AiListenDetailNavigator(val type: Int, val id: Long, val title: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/AiListenDetailActivity")
            .withInt("type", type)
            .withLong("id", id)
            .withString("title", title)
            .navigation()
    }
}
