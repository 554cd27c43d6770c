// Stand-in for the live-room SDK's OnRtcMediaStatusListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public class OnRtcMediaStatusListener {
    public void onAudioClose(RtcUserEntity rtcUserEntity) { }
    public void onAudioOpen(RtcUserEntity rtcUserEntity) { }
    public void onVideoClose(RtcUserEntity rtcUserEntity) { }
    public Object onVideoOpen(RtcUserEntity rtcUserEntity) { return null; }
    public void onGlobalStatus(int value) { }
}
