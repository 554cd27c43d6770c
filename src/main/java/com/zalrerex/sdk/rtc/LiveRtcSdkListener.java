/*
 * Relays live lifecycle events from the operator dispatcher into LiveRtcSdk. Start events also
 * seed the whiteboard sender's start time, stop tears down the multimedia view and then the live
 * session, and init results either launch the SDK or report the failure message.
 */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.drawcommand.WhiteboardSender;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;

import org.json.JSONObject;

class LiveRtcSdkListener implements LiveOperatorsDispatcher {

    public final LiveRtcSdk liveRtcSdk;

    public LiveRtcSdkListener(LiveRtcSdk liveRtcSdk) {
        this.liveRtcSdk = liveRtcSdk;
    }

    @Override
    public void liveStart(JSONObject jsonObject) {
        liveRtcSdk.onLiveStarted(jsonObject);

        // Requires liveManager to be a LiveRtcManager, or the cast throws; with no room info yet
        // the start time falls back to 0.
        WhiteboardSender.getInstance().setStartTime(null == ((LiveRtcManager) liveRtcSdk.liveManager).getRoomInfo() ? 0 : ((LiveRtcManager) liveRtcSdk.liveManager).getRoomInfo().getStartTime());
    }

    @Override
    public void liveStop() {
        // The multimedia view is stopped before the live session itself.
        liveRtcSdk.stopMultiMediaView();
        liveRtcSdk.stopLive();
    }

    @Override
    public void onInitFail(String msg) {
        liveRtcSdk.onInitFailed(msg);
    }

    @Override
    public void onInitSuccess() {
        liveRtcSdk.launch();
    }
}
