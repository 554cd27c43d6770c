/*
 * Opens the correction detail activity and passes correctingId as a Long extra keyed
 * "correctingId".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 批改详情
 */
class ObreTixDetailRoute(val correctingId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ObreTixDetailActivity")
            .withLong("correctingId", correctingId)
            .navigation()
    }
}
