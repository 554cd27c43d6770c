/*
 * Wraps a caller's callback for leaving the stage. On success it resets apply status to 0, lets
 * the RtcOperatorHost handle the down step, and forwards the RtcUserEntity it returns.
 */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

class DownCallbackWrapper implements Callback<String> {
    public final RtcOperatorImpl rtcOperatorImpl;
    public final Callback callback;

    public DownCallbackWrapper(RtcOperatorImpl rtcOperatorImpl, Callback callback) {
        this.rtcOperatorImpl = rtcOperatorImpl;
        this.callback = callback;
    }

    @Override
    public void failed(String s) {
        if (null != callback) {
            callback.failed(s);
        }
    }

    @Override
    public void success(String s) {
        // The reset runs before the host check, so status returns to 0 even when no host is
        // attached and nothing else happens.
        RtcOperatorImpl.updateApplyStatus(rtcOperatorImpl, 0);
        if (null == RtcOperatorImpl.getRtcManager(rtcOperatorImpl)) {
            return;
        }
        // The caller receives the host's entity rather than the server string.
        RtcUserEntity rtcUserEntity = RtcOperatorImpl.getRtcManager(rtcOperatorImpl).onDown();
        if (null != callback) {
            callback.success(rtcUserEntity);
        }
    }
}
