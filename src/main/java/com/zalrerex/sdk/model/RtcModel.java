/*
 * Starts an RTC init request for an event with the fixed category "mediaChannelKey" and keeps its
 * observer so dispose() can cancel it. Results arrive through OnRtcInitCallback.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.rtc.entity.RtcEntity;

public class RtcModel {
    public ApiObserver observer=null;

    /**
     * Does nothing when no request is held; otherwise it disposes the observer and clears the
     * field.
     */
    public void dispose() {
        if (null != this.observer) {
            this.observer.dispose();
            this.observer = null;
        }
    }

    public void initRtcData(final String eventId, final OnRtcInitCallback callback) {
        String category = "mediaChannelKey";
        ApiClient.initRtcData(eventId, category, observer = new RtcInitObserver(this, callback));
    }
    public interface OnRtcInitCallback {

        void onInitSuccess(RtcEntity rtcEntity);

        void onInitFail(int code, String msg);
    }
}
