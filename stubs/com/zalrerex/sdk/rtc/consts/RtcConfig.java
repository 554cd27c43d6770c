// Stand-in for the live-room SDK's RtcConfig (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.consts;

public class RtcConfig {
    public static Object DESKTOP_ID;
}
