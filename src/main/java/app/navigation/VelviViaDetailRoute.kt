/*
 * Invoking it opens the oral memory detail activity and passes id as a Long extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 口语记忆详情
 */
class VelviViaDetailRoute(val id: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/VelviViaDetailActivity")
            .withLong("id", id)
            .navigation()
    }
}
