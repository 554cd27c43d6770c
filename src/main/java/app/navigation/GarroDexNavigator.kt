/*
 * Opens the GarroDex route with an int type, a long id and a title; AiListenDetailNavigator sends
 * these same three extras to a different route.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class GarroDexNavigator(val type: Int, val id: Long, val title: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/GarroDexActivity")
            .withInt("type", type)
            .withLong("id", id)
            .withString("title", title)
            .navigation()
    }
}
