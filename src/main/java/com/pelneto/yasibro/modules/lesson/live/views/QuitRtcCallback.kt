/*
 * Receives the result of leaving an RTC session for an HCPLivingView: a failure is only logged,
 * and a success pushes false into its myIsLianMai stream.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import com.blankj.utilcode.util.LogUtils
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

class QuitRtcCallback(
    val hcpLivingView: HCPLivingView,
) : Callback<RtcUserEntity> {
    
    override fun failed(s: String?) {
        LogUtils.dTag("HCPLivingView", "quiteRtc, failed: $s")
    }
    
    override fun success(o: RtcUserEntity?) {
        LogUtils.dTag("HCPLivingView", "quiteRtc, success: ")
        hcpLivingView.myIsLianMai.onNext(false)
    }
}
