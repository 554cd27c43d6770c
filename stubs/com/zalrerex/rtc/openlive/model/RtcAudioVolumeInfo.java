// Stand-in for the live SDK RTC engine's RtcAudioVolumeInfo (not served by the registry): no connection, no stream.
package com.zalrerex.rtc.openlive.model;

public class RtcAudioVolumeInfo {
    public int uid;
    public int volume;
}
