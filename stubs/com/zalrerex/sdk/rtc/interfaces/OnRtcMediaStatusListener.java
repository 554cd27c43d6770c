// Stand-in for the live-room SDK's OnRtcMediaStatusListener (not served by the registry): camera and microphone events of RTC users.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public interface OnRtcMediaStatusListener {
    void onGlobalStatus(int status);

    void onVideoOpen(RtcUserEntity rtcUserEntity);

    void onVideoClose(RtcUserEntity rtcUserEntity);

    void onAudioOpen(RtcUserEntity rtcUserEntity);

    void onAudioClose(RtcUserEntity rtcUserEntity);
}
