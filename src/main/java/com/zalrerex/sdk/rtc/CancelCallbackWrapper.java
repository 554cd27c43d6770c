/*
 * Wraps a caller's callback for a cancel request. On success it resets apply status to 0 before
 * forwarding the result, and it forwards failures unchanged.
 */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;

class CancelCallbackWrapper implements Callback<String> {
    public final RtcOperatorImpl rtcOperatorImpl;
    public final Callback callback;

    public CancelCallbackWrapper(RtcOperatorImpl rtcOperatorImpl, Callback callback) {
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
        // Reset happens before the caller is notified, so isUserOnStage and later requests see
        // status 0 at once.
        RtcOperatorImpl.updateApplyStatus(rtcOperatorImpl, 0);
        if (null != callback) {
            callback.success(s);
        }
    }
}
