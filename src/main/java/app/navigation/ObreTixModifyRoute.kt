/*
 * Opens the modify activity for one correction, which is identified by correctingId passed as a
 * Long extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 续改
 */
class ObreTixModifyRoute(val correctingId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ObreTixModifyActivity")
            .withLong("correctingId", correctingId)
            .navigation()
    }
}
