// Stand-in for the live-room SDK's OnRtcMemberListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import android.view.SurfaceView;

public class OnRtcMemberListener {
    public void onUp(RtcUserEntity rtcUserEntity, SurfaceView surfaceView) { }
    public void onUpdate(RtcUserEntity rtcUserEntity, SurfaceView surfaceView) { }
    public Object onInviteCancel() { return null; }
    public Object rejectApply() { return null; }
    public Object onDown(RtcUserEntity rtcUserEntity) { return null; }
    public Object onKick(RtcUserEntity rtcUserEntity) { return null; }
    public void onInvite() { }
    public void onOffline(RtcUserEntity rtcUserEntity, int value) { }
}
