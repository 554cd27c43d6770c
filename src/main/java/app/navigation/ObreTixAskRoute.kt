/*
 * Opens the ask activity; like the other ObreTix routes, it sends only correctingId, as a Long.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 我要提问
 */
class ObreTixAskRoute(val correctingId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ObreTixAskActivity")
            .withLong("correctingId", correctingId)
            .navigation()
    }
}
