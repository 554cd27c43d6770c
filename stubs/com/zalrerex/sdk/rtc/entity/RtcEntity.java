// Stand-in for the live-room SDK's RtcEntity (not served by the registry): the RTC join data of the room.
package com.zalrerex.sdk.rtc.entity;

import com.google.gson.Gson;

public class RtcEntity {
    private String appID;
    private String channel;
    private String channelKey;
    private String xid;
    private int zhuboXid;
    private int desktopXid;
    private String rtcType;

    public static RtcEntity objectFromData(String data) {
        return new Gson().fromJson(data, RtcEntity.class);
    }

    public String getAppID() {
        return appID;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public String getXid() {
        return xid;
    }

    public int getZhuboXid() {
        return zhuboXid;
    }

    public int getDesktopXid() {
        return desktopXid;
    }

    public String getRtcType() {
        return rtcType;
    }
}
