// Stand-in for the live-room SDK's RtcStatus (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.consts;

public class RtcStatus {
    public static final int RTC_UP = 1;
    public static final int RTC_DOWN = 0;
}
