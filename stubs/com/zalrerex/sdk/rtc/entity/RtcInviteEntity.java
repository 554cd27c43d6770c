// Stand-in for the live-room SDK's RtcInviteEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcInviteEntity {
    public CharSequence getXid() { return null; }
    public CharSequence getInviteStatus() { return null; }
}
