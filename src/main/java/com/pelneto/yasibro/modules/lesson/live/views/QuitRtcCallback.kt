package com.pelneto.yasibro.modules.lesson.live.views

import com.blankj.utilcode.util.c_2
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

class QuitRtcCallback(
    val hcpLivingView: HCPLivingView,
) : Callback<RtcUserEntity> {
    
    override fun failed(s: String?) {
        c_2.a("HCPLivingView", "quiteRtc, failed: $s")
    }
    
    /**
     * Success pushes false to myIsLianMai. failed() only logs and leaves it unchanged.
     */
    override fun success(o: RtcUserEntity?) {
        c_2.a("HCPLivingView", "quiteRtc, success: ")
        hcpLivingView.myIsLianMai.onNext(false)
    }
}
