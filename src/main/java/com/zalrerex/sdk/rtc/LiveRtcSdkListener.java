package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.drawcommand.WhiteboardSender;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;

import org.json.JSONObject;

class LiveRtcSdkListener implements LiveOperatorsDispatcher {

    public final LiveRtcSdk liveRtcSdk;

    public LiveRtcSdkListener(LiveRtcSdk liveRtcSdk) {
        this.liveRtcSdk = liveRtcSdk;
    }

    /**
     * The whiteboard start time comes from room info, and is 0 when room info is null.
     */
    @Override
    public void liveStart(JSONObject jsonObject) {
        LiveRtcSdk.callSuperInitLive(liveRtcSdk, jsonObject);

        WhiteboardSender.getInstance().setStartTime(null == ((LiveRtcManager) LiveRtcSdk.getLiveManager(liveRtcSdk)).getRoomInfo() ? 0 : ((LiveRtcManager) LiveRtcSdk.getLiveManagerInner(liveRtcSdk)).getRoomInfo().getStartTime());
    }

    /**
     * The multimedia view is stopped before the superclass stop runs.
     */
    @Override
    public void liveStop() {
        liveRtcSdk.stopMultiMediaView();
        LiveRtcSdk.callSuperStop(liveRtcSdk);
    }

    @Override
    public void onInitFail(String msg) {
        LiveRtcSdk.setLiveToken(liveRtcSdk, msg);
    }

    @Override
    public void onInitSuccess() {
        LiveRtcSdk.callSuperRelease(liveRtcSdk);
    }
}
