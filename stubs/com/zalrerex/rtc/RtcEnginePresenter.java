// Stand-in for the live SDK RTC engine's RtcEnginePresenter (not served by the registry): no connection, no stream.
package com.zalrerex.rtc;
import com.zalrerex.rtc.openlive.event.RtcEventListener;
import com.zalrerex.rtc.openlive.interfaces.RtcInitCallback;
import android.view.SurfaceView;
import android.view.View;

import com.zalrerex.sdk.rtc.RtcController;

public class RtcEnginePresenter {
    public void leaveChannel() { }
    public void release() { }
    public void enableLocalVideo(boolean flag) { }
    public void muteLocalAudioStream(boolean flag) { }
    public void switchCamera() { }
    public void setBeauty(boolean flag, int value) { }
    public void configEngine(int value) { }
    public void enableWebSdkInteroperability(boolean flag) { }
    public void muteAllRemoteAudio(boolean flag) { }
    public void setRtcEventListener(RtcEventListener listener) { }
    public RtcEnginePresenter(Object value) {
    }
    public View startDesktop(Object value) { return null; }
    public void stopDesktop(Object value) { }
    public void setLocalVideoMirrorMode(SurfaceView surfaceView, boolean flag, boolean flag2, int value) { }
    public void setVideoProfile(Object value) { }
    public void init(Object value, RtcInitCallback rtcInitCallback) { }
    public SurfaceView createLocalVideo(SurfaceView surfaceView, boolean flag, boolean flag2) { return null; }
    public SurfaceView setUpVideo(SurfaceView surfaceView, Object value) { return null; }
}
