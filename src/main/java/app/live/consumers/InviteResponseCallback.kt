package app.live.consumers

import com.zalrerex.sdk.event.Callback

/**
 * Result of answering a lian mai invite with "accept". Neither outcome changes any view or state
 * here; both are only logged.
 */
class InviteResponseCallback : Callback<Any> {
    override fun success(p0: Any?) {
        com.blankj.utilcode.util.LogUtils.dTag("HCPLivingView", "respondInvite, success: ")
    }

    override fun failed(p0: String?) {
        com.blankj.utilcode.util.LogUtils.dTag("HCPLivingView", "respondInvite, failed: $p0")
    }
}
