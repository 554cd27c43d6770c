// Stand-in for the live-room SDK's RtcUserCacher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

import java.util.Map;

public class RtcUserCacher {
    public void addUpUser(RtcUserEntity rtcUserEntity) { }
    public void addUpUserMap(Map<Integer,RtcUserEntity> map) { }
    public void addZhuboEntity(RtcUserEntity rtcUserEntity) { }
    public RtcUserEntity getUpUserEntity(int value) { return null; }
    public RtcUserEntity removeUpUser(int value) { return null; }
    public void clearAll() { }
    public boolean isUserUp(int value) { return false; }
    public RtcUserEntity updateVideo(int value, int value2) { return null; }
    public RtcUserEntity updateAudio(int value, int value2) { return null; }
    public void updateScore(int value, int value2) { }
    public RtcUserEntity updateDrawPower(int value, int value2) { return null; }
    public void clearRtcUpUser() { }
    public void rtcUserJoined(int value) { }
    public void rtcUserOffline(int value) { }
    public boolean contains(int value) { return false; }
    public void setZhuboXid(int value) { }
}
