// Stand-in for the live SDK RTC engine's RtcVideoType (not served by the registry): no connection, no stream.
package com.zalrerex.rtc.openlive.config;

public class RtcVideoType {
    public static Object VIDEO_REMOTE;
}
