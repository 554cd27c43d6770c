// Stand-in for the live-room SDK's RtcInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcInfo {
}
