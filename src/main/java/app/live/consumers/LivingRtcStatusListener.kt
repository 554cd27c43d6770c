/*
 * Tracks the RTC connection for the living view. Open enables canLianMai. Close disables it,
 * resets userCameraList, cancels a pending apply, and sends a down request if the local user is
 * on. Reconnect and interruption events are only logged.
 */
package app.live.consumers

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener
import style.ViewStyler

class LivingRtcStatusListener(private val view: HCPLivingView) : OnRtcStatusListener {
    override fun onClose() {
        Log.i("HCPLivingView", "setRtcStatusListener: onClose")
        view.canLianMai.onNext(false)
        ViewStyler.reset(view.userCameraList)
        // The cancel goes out only while userApplyStatus is 1, and a null rtcInfo or
        // rtcOperatorProxy skips it.
        if (view.htSdk.rtcInfo?.userApplyStatus == 1) {
            view.htSdk.rtcOperatorProxy?.cancel(object : Callback<String> {
                override fun success(result: String?) {
                    Log.i("HCPLivingView", "取消上台 success $result ")
                }

                override fun failed(message: String?) {
                    Log.i("HCPLivingView", "取消上台 failed $message ")
                }
            })
        }
        // The check reads myIsLianMai before it is cleared below, so the down request is sent only
        // for a user who was on.
        if (view.myIsLianMai.value) {
            HtSdk.getInstance().rtcOperatorProxy?.down(object : Callback<RtcUserEntity> {
                override fun failed(message: String?) {
                    LogUtils.dTag("HCPLivingView", "user down , failed: $message")
                }

                override fun success(result: RtcUserEntity?) {
                    LogUtils.dTag("HCPLivingView", "user down , success: ")
                    view.myIsLianMai.onNext(false)
                }
            })
        }
        // This clears the flag at once without waiting for the reply, so a successful down only
        // emits false again, and a failed down still leaves the flag false.
        view.myIsLianMai.onNext(false)
    }

    override fun onOpen() {
        Log.i("HCPLivingView", "setRtcStatusListener: onOpen")
        view.canLianMai.onNext(true)
    }

    override fun onReConnectSuccess() {
        Log.i("HCPLivingView", "setRtcStatusListener: onReConnectSuccess")
    }

    override fun onConnectionInterrupted() {
        Log.i("HCPLivingView", "setRtcStatusListener: onConnectionInterrupted")
    }
}
