// Stand-in for the live-room SDK's RtcConfig (not served by the registry): the RTC settings of the room, empty until one is joined.
package com.zalrerex.sdk.rtc.consts;

public class RtcConfig {
    public static int DESKTOP_ID;
}
