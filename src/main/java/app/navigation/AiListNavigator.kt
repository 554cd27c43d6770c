/*
 * Opens the AiList route through ARouter with the series id and title as extras each time the
 * object is invoked.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class AiListNavigator(val seriesId: Long, val title: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/AiListActivity")
            .withLong("seriesId", seriesId)
            .withString("title", title)
            .navigation()
    }
}
