package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

@SuppressWarnings("unchecked")
class OpenAudioCallbackWrapper implements Callback<String> {
    public final RtcOperatorImpl rtcOperatorImpl;
    public final Callback callback;

    public OpenAudioCallbackWrapper(RtcOperatorImpl rtcOperatorImpl, Callback callback) {
        this.rtcOperatorImpl = rtcOperatorImpl;
        this.callback = callback;
    }

    @Override
    public void failed(String s) {
        if (null != callback) {
            callback.failed(s);
        }
    }

    /**
     * With no host attached the success is swallowed and the callback is not called. Otherwise the
     * host switches audio on and its entity is passed on.
     */
    @Override
    public void success(String s) {
        if (null == RtcOperatorImpl.getRtcManager(rtcOperatorImpl)) {
            return;
        }
        RtcUserEntity rtcUserEntity =  RtcOperatorImpl.getRtcManager(rtcOperatorImpl).onSwitchAudio(true);
        if (null != callback) {
            callback.success(rtcUserEntity);
        }
    }
}
