// Stand-in for the RTC SDK's MainThreadProxyEventHandler (not served by the registry): hands every engine event to the app's listener on the main thread.
package org.jaltavia.sdk.adapter;

import android.os.Bundle;
import android.os.Handler;
import java.util.ArrayList;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class MainThreadProxyEventHandler implements BRTCListener {
    private final Handler handler;
    private final BRTCListener listener;

    public MainThreadProxyEventHandler(Handler handler, BRTCListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onTryToReconnect() {
        handler.post(() -> listener.onTryToReconnect());
    }

    @Override
    public void onConnectionRecovery() {
        handler.post(() -> listener.onConnectionRecovery());
    }

    @Override
    public void onAudioRouteChange(final BRTCDef.BRTCAudioRoute route) {
        handler.post(() -> listener.onAudioRouteChange(route));
    }

    @Override
    public void onSwitchRole(final int errCode, final String errMsg) {
        handler.post(() -> listener.onSwitchRole(errCode, errMsg));
    }

    @Override
    public void onEnterRoom(final long result) {
        handler.post(() -> listener.onEnterRoom(result));
    }

    @Override
    public void onScreenCaptureStarted() {
        handler.post(() -> listener.onScreenCaptureStarted());
    }

    @Override
    public void onConnectionLost() {
        handler.post(() -> listener.onConnectionLost());
    }

    @Override
    public void onUserSubStreamAvailable(final String userId, final boolean available) {
        handler.post(() -> listener.onUserSubStreamAvailable(userId, available));
    }

    @Override
    public void onScreenCaptureStoped(final int reason) {
        handler.post(() -> listener.onScreenCaptureStoped(reason));
    }

    @Override
    public void onUserVideoAvailable(final String userId, final boolean available) {
        handler.post(() -> listener.onUserVideoAvailable(userId, available));
    }

    @Override
    public void onExitRoom(final int code) {
        handler.post(() -> listener.onExitRoom(code));
    }

    @Override
    public void onCameraDidReady() {
        handler.post(() -> listener.onCameraDidReady());
    }

    @Override
    public void onRecvSEIMsg(final String userId, final byte[] message) {
        handler.post(() -> listener.onRecvSEIMsg(userId, message));
    }

    @Override
    public void onRecvCustomCmdMsg(final String userId, final int cmdId, final int seq, final byte[] message) {
        handler.post(() -> listener.onRecvCustomCmdMsg(userId, cmdId, seq, message));
    }

    @Override
    public void onMicDidReady() {
        handler.post(() -> listener.onMicDidReady());
    }

    @Override
    public void onLocalVideoFallback(final boolean fallback) {
        handler.post(() -> listener.onLocalVideoFallback(fallback));
    }

    @Override
    public void onRemoteUserEnterRoom(final String userId) {
        handler.post(() -> listener.onRemoteUserEnterRoom(userId));
    }

    @Override
    public void onMissCustomCmdMsg(final String userId, final int cmdId, final int errCode, final int missed) {
        handler.post(() -> listener.onMissCustomCmdMsg(userId, cmdId, errCode, missed));
    }

    @Override
    public void onError(final int errCode, final String errMsg, final Bundle extraInfo) {
        handler.post(() -> listener.onError(errCode, errMsg, extraInfo));
    }

    @Override
    public void onAudioRecordSilencedNotify(final boolean isSilence) {
        handler.post(() -> listener.onAudioRecordSilencedNotify(isSilence));
    }

    @Override
    public void onFirstAudioFrame(final String userId) {
        handler.post(() -> listener.onFirstAudioFrame(userId));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        handler.post(() -> listener.onSendFirstLocalAudioFrame());
    }

    @Override
    public void onRemoteUserLeaveRoom(final String userId, final int reason) {
        handler.post(() -> listener.onRemoteUserLeaveRoom(userId, reason));
    }

    @Override
    public void onUserAudioAvailable(final String userId, final boolean available) {
        handler.post(() -> listener.onUserAudioAvailable(userId, available));
    }

    @Override
    public void onUserVoiceVolume(final ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, final int number) {
        handler.post(() -> listener.onUserVoiceVolume(arrayList, number));
    }

    @Override
    public void onFirstVideoFrame(final String userId, final int width, final int height, final int streamType) {
        handler.post(() -> listener.onFirstVideoFrame(userId, width, height, streamType));
    }

    @Override
    public void onSendFirstLocalVideoFrame(final int streamType) {
        handler.post(() -> listener.onSendFirstLocalVideoFrame(streamType));
    }

    @Override
    public void onScreenCapturePaused() {
        handler.post(() -> listener.onScreenCapturePaused());
    }

    @Override
    public void onScreenCaptureResumed() {
        handler.post(() -> listener.onScreenCaptureResumed());
    }

    @Override
    public void onStatistics(final BRTCStatistics brtcStatistics) {
        handler.post(() -> listener.onStatistics(brtcStatistics));
    }

    @Override
    public void onQueryUser(final String userId, final String[] fullId, final String[] shortId) {
        handler.post(() -> listener.onQueryUser(userId, fullId, shortId));
    }

    @Override
    public void onRemoteVideoFallback(final String userId, final boolean isFallback) {
        handler.post(() -> listener.onRemoteVideoFallback(userId, isFallback));
    }

    @Override
    public void onUserListPageNotify(final boolean isVideoCategory) {
        handler.post(() -> listener.onUserListPageNotify(isVideoCategory));
    }

    @Override
    public void onControlStreamFailed(final String userId, final int streamType, final int audioState, final boolean videoState) {
        handler.post(() -> listener.onControlStreamFailed(userId, streamType, audioState, videoState));
    }

    @Override
    public void onRoomSynced(final String superRoomId) {
        handler.post(() -> listener.onRoomSynced(superRoomId));
    }
}
