// Stand-in for the live-room SDK's MediaRequestCallback (not in the tree, not served by the registry): passes the result of an RTC operation request on to the caller's callback.
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;

class MediaRequestCallback implements Callback<String> {
    private final Callback<String> callback;

    MediaRequestCallback(RtcOperatorImpl operator, Callback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void success(String result) {
        if (callback != null) {
            callback.success(result);
        }
    }

    @Override
    public void failed(String message) {
        if (callback != null) {
            callback.failed(message);
        }
    }
}
