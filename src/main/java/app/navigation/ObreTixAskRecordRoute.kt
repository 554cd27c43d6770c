/*
 * Invoking it opens the ask-record activity and passes correctingId as a Long under the key
 * "correctingId".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 提问记录
 */
class ObreTixAskRecordRoute(val correctingId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ObreTixAskRecordActivity")
            .withLong("correctingId", correctingId)
            .navigation()
    }
}
