/*
 * Result callback for opening the local camera in an RTC session: success pushes true into
 * lianMaiCameraEnable, and failure only logs, leaving the camera state unchanged.
 */
package app.live.consumers

import com.blankj.utilcode.util.LogUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

class OpenCameraCallback(private val view: HCPLivingView) : Callback<RtcUserEntity> {
    override fun success(result: RtcUserEntity?) {
        LogUtils.dTag("HCPLivingView", "rtcOpenCamera, success: ")
        view.lianMaiCameraEnable.onNext(true)
    }

    override fun failed(message: String?) {
        LogUtils.dTag("HCPLivingView", "rtcOpenCamera, failed: $message")
    }
}
