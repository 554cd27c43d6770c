/*
 * Implements BRTCListener without handling any event itself. Most callbacks pass only this
 * instance and its TAG to AnimatorUtils.handleNullListener and drop every event argument. A few
 * callbacks, such as device readiness, audio route and stream control failure, have empty bodies
 * and do nothing. onRoomSynced is the one method that passes event data on, forwarding the room ID
 * to RoomSyncDispatcher.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import java.util.ArrayList;

import animator.AnimatorUtils;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.RoomSyncDispatcher;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class NullBRTCListener implements BRTCListener {
    /**
     * Passed as the second argument of every handleNullListener call, alongside this instance.
     */
    private final static String TAG = "NullBRTCListener";

    @Override
    public void onError(int errorCode, String errorMsg, Bundle bundle) {
        // The error code, message and bundle are not forwarded; the handler receives only the
        // listener and its tag.
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onEnterRoom(long result) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onExitRoom(int reason) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onSwitchRole(int errorCode, String errorMsg) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    /**
     * Left empty, so the results in fullId and shortId are ignored and handleNullListener is never
     * called for this event.
     */
    @Override
    public void onQueryUser(String userId, String[] fullId, String[] shortId) {
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        // The stream type of the first sent frame is dropped, like every other argument below.
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean isFallback) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    /**
     * The camera and microphone readiness callbacks are empty, unlike most others, so they never
     * reach handleNullListener.
     */
    @Override
    public void onCameraDidReady() {

    }

    @Override
    public void onMicDidReady() {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onStatistics(BRTCStatistics statistics) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onConnectionLost() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onTryToReconnect() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onConnectionRecovery() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    /**
     * Silence notices and audio route changes are ignored as well, with no call to
     * handleNullListener.
     */
    @Override
    public void onAudioRecordSilencedNotify(boolean isSilence) {

    }

    @Override
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {

    }

    @Override
    public void onUserListPageNotify(boolean isVideoCategory) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onScreenCaptureStarted() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onScreenCapturePaused() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onScreenCaptureResumed() {
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] msgData) {
        // The command ID, sequence number and payload bytes are discarded; only the listener and
        // tag are handed on.
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        // Missed message counts and error codes are likewise not passed on.
        AnimatorUtils.handleNullListener(this, TAG);
    }

    /**
     * Empty body: stream control failures are not reported anywhere.
     */
    @Override
    public void onControlStreamFailed(String userId, int streamType, int audioState, boolean videoState) {

    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        // The SEI payload bytes are discarded.
        AnimatorUtils.handleNullListener(this, TAG);
    }

    @Override
    public void onRoomSynced(String superRoomId) {
        // Uses RoomSyncDispatcher instead of handleNullListener, handing it this listener and the
        // synced room ID, so room sync notices still reach the dispatcher.
        RoomSyncDispatcher.notifyRoomSynced(this, superRoomId);
    }
}
