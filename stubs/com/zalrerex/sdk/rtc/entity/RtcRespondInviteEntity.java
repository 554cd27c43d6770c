// Stand-in for the live-room SDK's RtcRespondInviteEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcRespondInviteEntity {
}
