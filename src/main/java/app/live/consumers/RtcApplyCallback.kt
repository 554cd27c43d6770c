/*
 * Co-host request callback. Success logs and shows a short toast saying the request awaits the
 * teacher. Failure logs and toasts the message only when it is not blank. The class is open for
 * subclasses.
 */
package app.live.consumers

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.zalrerex.sdk.event.Callback

/**
 * 申请连麦
 */
open class RtcApplyCallback : Callback<String> {

    override fun success(it: String?) {
        Log.i("HCPLivingView", "htSdk rtcOperatorProxy success: $it")
        ToastUtils.showShort("申请成功，等待老师接受")

    }

    override fun failed(it: String?) {
        Log.i("HCPLivingView", "htSdk rtcOperatorProxy failed: $it")
        // A null or blank failure message produces no toast, only the log line.
        if (!it.isNullOrBlank()) {
            ToastUtils.showShort(it)
        }
    }
}
