// Stand-in for the live-room SDK's OnRtcMemberListener (not served by the registry): RTC stage membership events.
package com.zalrerex.sdk.rtc.interfaces;

import android.view.View;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public interface OnRtcMemberListener {
    void onInvite();

    void onInviteCancel();

    void rejectApply();

    void onUp(RtcUserEntity userEntity, View view);

    void onUpdate(RtcUserEntity userEntity, View view);

    void onDown(RtcUserEntity rtcUserEntity);

    void onKick(RtcUserEntity rtcUserEntity);

    void onOffline(RtcUserEntity rtcUserEntity, int reason);
}
