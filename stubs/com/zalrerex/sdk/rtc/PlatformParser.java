// Stand-in for the live-room SDK's PlatformParser (not served by the registry): the RTC control-event parser; with no connection no event arrives, so it dispatches nothing.
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.rtc.entity.RtcInviteEntity;
import com.zalrerex.sdk.rtc.entity.RtcRespondInviteEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import org.json.JSONObject;

public class PlatformParser {

    public interface RtcDesktopListener {
        void onUp(boolean isSelf, RtcUserEntity entity);

        void onDown(boolean isSelf, RtcUserEntity entity);

        void onKicked(boolean isSelf, RtcUserEntity entity);

        void onRejectApply();
    }

    public interface DrawPowerListener {
        void receiveDrawPower(int operatorId, int oldMode, boolean isOnState);
    }

    public interface RtcRespondListener {
        void onRespondInvite(boolean isSelf, RtcRespondInviteEntity entity);
    }

    public interface RtcSignalListener {
        void onUp(boolean isSelf, RtcUserEntity entity);

        void onDown(boolean isSelf, RtcUserEntity entity);

        void onKicked(boolean isSelf, RtcUserEntity entity);

        void onRejectApply();

        void onInvite(boolean isSelf, RtcInviteEntity entity);

        void onInviteCancel();
    }

    public interface RtcControlListener {
        void onOpenAudio(int xid, boolean isSelf, int userMediaStatus);

        void onOpenVideo(int xid, boolean isSelf, int userMediaStatus);

        void onCloseAudio(int xid, boolean isSelf, int userMediaStatus);

        void onCloseVideo(int xid, boolean isSelf, int userMediaStatus);

        void onGlobalStatus(int globalStatus);
    }

    public void handle(String cmd, JSONObject data) {
    }

    public void setRtcSignalListener(RtcSignalListener listener) {
    }

    public void setDrawPowerListener(DrawPowerListener listener) {
    }

    public void setRtcDesktopListener(RtcDesktopListener listener) {
    }

    public void setRtcRespondListener(RtcRespondListener listener) {
    }
}
