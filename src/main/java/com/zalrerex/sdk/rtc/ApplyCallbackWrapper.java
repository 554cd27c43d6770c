/*
 * Wraps a caller's callback for an apply request. On success it records apply status 1 through
 * RtcOperatorImpl before forwarding the result, and it forwards failures unchanged.
 */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;

class ApplyCallbackWrapper implements Callback<String> {
    public final RtcOperatorImpl rtcOperatorImpl;
    public final Callback callback;

    public ApplyCallbackWrapper(RtcOperatorImpl rtcOperatorImpl, Callback callback) {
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
        // The status is written first, so the caller's success handler already sees apply status
        // 1.
        RtcOperatorImpl.updateApplyStatus(rtcOperatorImpl, 1);
        if (null != callback) {
            callback.success(s);
        }
    }
}
