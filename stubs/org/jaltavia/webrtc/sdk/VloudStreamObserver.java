// Stand-in for the RTC SDK's VloudStreamObserver (not served by the registry): stream events, empty by default; with no connection none are sent.
package org.jaltavia.webrtc.sdk;

import com.baijiayun.StatsReport;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;

public class VloudStreamObserver {
    public void onAudioTrackAdded(VloudStream vloudStream) {
    }

    public void onAudioTrackRemoved(VloudStream vloudStream) {
    }

    public void onFirstAudioFrame(VloudStream vloudStream, long elapsed) {
    }

    public void onFirstVideoFrame(VloudStream vloudStream, long elapsed, int width, int height) {
    }

    public void onRecvSEIMsg(VloudStream vloudStream, byte[] message) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onSendFirstLocalVideoFrame() {
    }

    public void onSendFirstLocalVideoFrame(int streamType) {
    }

    public void onStreamAVStateChange(VloudStream vloudStream, boolean audioEnabled, boolean videoEnabled) {
    }

    public void onStreamAudioReport(VloudStream vloudStream, VloudStatsReport report) {
    }

    public void onStreamConnectionChange(VloudStream vloudStream, VloudStreamImp.ConnectionState connectionState) {
    }

    public void onStreamFailed(VloudStream vloudStream, int code, String message) {
    }

    public void onStreamReport(VloudStream vloudStream, VloudStatsReport report) {
    }

    public void onStreamStateChange(VloudStream vloudStream, VloudStreamImp.StreamState streamState) {
    }

    public void onVideoSwitch(VloudStream vloudStream, boolean enabled) {
    }

    public void onVideoTrackAdded(VloudStream vloudStream) {
    }

    public void onVideoTrackRemoved(VloudStream vloudStream) {
    }

    public void onPublishSuccess(VloudStream vloudStream) {
    }

    public void onPublishFail(VloudStream vloudStream, int code, String message) {
    }

    public void onStatsReport(VloudStream vloudStream, StatsReport[] reports) {
    }

    public void onUnPublishSuccess(VloudStream vloudStream) {
    }

    public void onUnPublishFail(VloudStream vloudStream, int code, String message) {
    }

    public void onAudioMuted(VloudStream vloudStream) {
    }

    public void onAudioUnMuted(VloudStream vloudStream) {
    }
}
