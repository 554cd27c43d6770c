// Stand-in for the live SDK RTC engine's RtcEnginePresenter (not served by the registry): the RTC engine is not rebuilt, so init reports failure and nothing connects or renders.
package com.zalrerex.rtc;

import android.view.SurfaceView;
import android.view.View;
import com.zalrerex.rtc.openlive.event.RtcEventListener;
import com.zalrerex.rtc.openlive.interfaces.RtcInitCallback;
import com.zalrerex.rtc.openlive.model.RTCVideoProfile;

public class RtcEnginePresenter {

    public RtcEnginePresenter(Object engine) {
    }

    /**
     * Fails at once on the caller's thread with code -1, so callers never reach onSuccess; a null
     * callback gets nothing.
     */
    public void init(String appId, RtcInitCallback callback) {
        if (callback != null) {
            callback.onFail(-1, "RTC engine not available");
        }
    }

    public void setRtcEventListener(RtcEventListener listener) {
    }

    public void setVideoProfile(RTCVideoProfile profile) {
    }

    public void configEngine(int mode) {
    }

    public void enableWebSdkInteroperability(boolean enable) {
    }

    public void joinChannel(String channelKey, String channel, int uid, String xid) {
    }

    public void leaveChannel() {
    }

    public void release() {
    }

    public void enableLocalVideo(boolean enable) {
    }

    public void muteLocalAudioStream(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void switchCamera() {
    }

    public void setBeauty(boolean enable, int level) {
    }

    public SurfaceView createLocalVideo(int xid, boolean audioOpen, boolean videoOpen) {
        return null;
    }

    public SurfaceView setUpVideo(int xid, int videoType) {
        return null;
    }

    public void setLocalVideoMirrorMode(int xid, boolean audioOpen, boolean videoOpen, int mirrorMode) {
    }

    public View startDesktop(int desktopId) {
        return null;
    }

    public void stopDesktop(int desktopId) {
    }
}
