// Stand-in for the live-room SDK's RtcEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcEntity {
    public static RtcEntity objectFromData(String text) { return null; }
    public Object getDesktopXid() { return null; }
    public Object getZhuboXid() { return null; }
    public String getRtcType() { return null; }
    public Object getChannelKey() { return null; }
    public Object getChannel() { return null; }
    public Object getXid() { return null; }
    public Object getAppID() { return null; }
}
