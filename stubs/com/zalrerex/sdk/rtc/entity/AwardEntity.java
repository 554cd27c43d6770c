// Stand-in for the live-room SDK's AwardEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class AwardEntity {
    public static AwardEntity objectFromData(String text) { return null; }
}
