/*
 * Result callback for closing the local camera in an RTC session: success pushes false into the
 * view's lianMaiCameraEnable subject, and failure only logs, so that state stays as it was.
 */
package app.live.consumers

import com.blankj.utilcode.util.LogUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

class CloseCameraCallback(private val view: HCPLivingView) : Callback<RtcUserEntity> {
    override fun success(result: RtcUserEntity?) {
        LogUtils.dTag("HCPLivingView", "rtcCloseCamera, success: ")
        view.lianMaiCameraEnable.onNext(false)
    }

    override fun failed(message: String?) {
        LogUtils.dTag("HCPLivingView", "rtcCloseCamera, failed: $message")
    }
}
