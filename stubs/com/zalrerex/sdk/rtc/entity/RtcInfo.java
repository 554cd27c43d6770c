// Stand-in for the live-room SDK's RtcInfo (not served by the registry): the local user's RTC state.
package com.zalrerex.sdk.rtc.entity;

public class RtcInfo {
    private int userApplyStatus;
    private int autoUp;
    private boolean allowApply;

    public int getUserApplyStatus() {
        return userApplyStatus;
    }

    public void setUserApplyStatus(int userApplyStatus) {
        this.userApplyStatus = userApplyStatus;
    }

    public int getAutoUp() {
        return autoUp;
    }

    public void setAutoUp(int autoUp) {
        this.autoUp = autoUp;
    }

    public boolean isAllowApply() {
        return allowApply;
    }

    public void setAllowApply(boolean allowApply) {
        this.allowApply = allowApply;
    }
}
