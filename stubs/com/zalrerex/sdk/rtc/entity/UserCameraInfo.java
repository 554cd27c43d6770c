// Stand-in for the live-room SDK's UserCameraInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zalrerex.sdk.module.GlobalEntity;

public class UserCameraInfo {
    public int getSmallType() { return 0; }
    public VideoProfile getVideoProfile() { return null; }
    public VideoProfile getDesktopProfile() { return null; }
    public RtcCtypeInfo getRtcCtypeInfo() { return null; }
    public boolean isCurrentUserUp() { return false; }
    public Map<Integer,RtcUserEntity> getUpUserEntityHashMap() { return new HashMap<>(); }
    public void clear() { }
    public RtcUserEntity getZhuboEntity() { return null; }
    public String getStatus() { return null; }
    public int getDrawPower() { return 0; }
    public List<RtcInviteEntity> getInviteList() { return new ArrayList<>(); }
    public GlobalEntity getGlobalEntity() { return null; }
    public int getAutoUp() { return 0; }
    public int getPageMode() { return 0; }
    public RtcSpeakerEntity getRtcSpeakerEntity() { return null; }
    public boolean isAllowApply() { return false; }
    public static class RtcCtypeInfo {
        private int desktop;
        private int defaultX;

        public int getDesktop() {
            return desktop;
        }

        public int getDefaultX() {
            return defaultX;
        }
    }
    public RtcUserEntity getUpUserEntity(int value) { return null; }
}
