/*
 * Result callback for opening the local microphone in an RTC session: success pushes true into
 * lianMaiVoiceEnable, and failure only logs, leaving the microphone state unchanged.
 */
package app.live.consumers

import com.blankj.utilcode.util.LogUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

class OpenVoiceCallback(private val view: HCPLivingView) : Callback<RtcUserEntity> {
    override fun success(result: RtcUserEntity?) {
        LogUtils.dTag("HCPLivingView", "rtcOpenVoice, success: ")
        view.lianMaiVoiceEnable.onNext(true)
    }

    override fun failed(message: String?) {
        LogUtils.dTag("HCPLivingView", "rtcOpenVoice, failed: $message")
    }
}
