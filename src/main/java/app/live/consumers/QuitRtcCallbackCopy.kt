/*
 * Logs under the HCPLivingView tag whether an RTC operation succeeded or failed, with the failure
 * message; it changes no state.
 */
package app.live.consumers

import com.zalrerex.sdk.event.Callback

class QuitRtcCallbackCopy : Callback<Any> {
    override fun success(p0: Any?) {
        com.blankj.utilcode.util.LogUtils.dTag("HCPLivingView", "quiteRtc, success: ")
    }

    override fun failed(p0: String?) {
        com.blankj.utilcode.util.LogUtils.dTag("HCPLivingView", "quiteRtc, failed: $p0")
    }
}
