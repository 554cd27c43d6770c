// Stand-in for the live SDK RTC engine's RtcVideoType (not served by the registry): the video-view kinds its callers name.
package com.zalrerex.rtc.openlive.config;

public class RtcVideoType {
    public static int VIDEO_REMOTE;
}
