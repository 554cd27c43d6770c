// Stand-in for the live-room SDK's RtcSpeakerEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcSpeakerEntity {
    public static RtcSpeakerEntity parseData(String text) { return null; }
}
