// Stand-in for the live-room SDK's RtcOperatorProxy (not served by the registry): the app-facing RTC operator; it hands each call to the in-tree RtcOperatorImpl.
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public class RtcOperatorProxy {
    private final RtcOperatorImpl operator;

    public RtcOperatorProxy(RtcOperatorImpl operator) {
        this.operator = operator;
    }

    public void apply(Callback<String> callback) {
        operator.apply(callback);
    }

    public void cancel(Callback<String> callback) {
        operator.cancel(callback);
    }

    public void respondInvite(String inviteId, Callback callback) {
        operator.respondInvite(inviteId, callback);
    }

    public void openAudio(Callback callback) {
        operator.openAudio(callback);
    }

    public void closeAudio(Callback callback) {
        operator.closeAudio(callback);
    }

    public void openVideo(Callback callback) {
        operator.openVideo(callback);
    }

    public void closeVideo(Callback<RtcUserEntity> callback) {
        operator.closeVideo(callback);
    }

    public void down(Callback<RtcUserEntity> callback) {
        operator.down(callback);
    }
}
