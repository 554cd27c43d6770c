// Stand-in for the live-room SDK's RtcInfoRepository (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.entity;

public class RtcInfoRepository {
    private static RtcInfoRepository instance;

    public static synchronized RtcInfoRepository getInstance() {
        if (instance == null) {
            instance = new RtcInfoRepository();
        }
        return instance;
    }
    public void setUserApplyStatus(int value) { }
    public int getUserApplyStatus() { return 0; }
    public void setValue(UserCameraInfo userCameraInfo) { }
    public RtcInfo getRtcInfo() { return null; }
    public void reset() { }
    public void release() { }
    public void setAutoUp(boolean flag) { }
    public void setAllowApply(Object value) { }
}
