// Stand-in for the live-room SDK's RtcInfoRepository (not served by the registry): keeps the local user's RTC state for the room code.
package com.zalrerex.sdk.rtc.entity;

public class RtcInfoRepository {
    private static RtcInfoRepository instance;
    private RtcInfo rtcInfo = new RtcInfo();

    public static synchronized RtcInfoRepository getInstance() {
        if (instance == null) {
            instance = new RtcInfoRepository();
        }
        return instance;
    }

    public RtcInfo getRtcInfo() {
        return rtcInfo;
    }

    public int getUserApplyStatus() {
        return rtcInfo.getUserApplyStatus();
    }

    public void setUserApplyStatus(int status) {
        rtcInfo.setUserApplyStatus(status);
    }

    public void setAutoUp(int autoUp) {
        rtcInfo.setAutoUp(autoUp);
    }

    public void setAllowApply(boolean allowApply) {
        rtcInfo.setAllowApply(allowApply);
    }

    public void setValue(UserCameraInfo userCameraInfo) {
    }

    public void reset() {
        rtcInfo = new RtcInfo();
    }

    public void release() {
        rtcInfo = new RtcInfo();
    }
}
