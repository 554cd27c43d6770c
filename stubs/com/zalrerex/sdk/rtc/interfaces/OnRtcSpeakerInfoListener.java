// Stand-in for the live-room SDK's OnRtcSpeakerInfoListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;

public interface OnRtcSpeakerInfoListener {
    void onSpeakerInfo(RtcSpeakerEntity rtcSpeakerEntity);
}
