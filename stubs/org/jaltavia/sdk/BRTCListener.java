// Stand-in for the RTC SDK's BRTCListener (not served by the registry): the RTC engine's event listener; with no connection no event is sent.
package org.jaltavia.sdk;

import android.graphics.Bitmap;
import java.util.ArrayList;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import android.os.Bundle;

public interface BRTCListener {
    default void onTryToReconnect() {
    }
    default void onConnectionRecovery() {
    }
    default void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
    }
    default void onSwitchRole(int errCode, String errMsg) {
    }
    default void onEnterRoom(long result) {
    }
    default void onScreenCaptureStarted() {
    }
    default void onConnectionLost() {
    }
    default void onUserSubStreamAvailable(String userId, boolean available) {
    }
    default void onScreenCaptureStoped(int reason) {
    }
    default void onUserVideoAvailable(String userId, boolean available) {
    }
    default void onExitRoom(int code) {
    }
    default void onCameraDidReady() {
    }
    default void onRecvSEIMsg(String userId, byte[] message) {
    }
    default void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
    }
    default void onMicDidReady() {
    }
    default void onLocalVideoFallback(boolean fallback) {
    }
    default void onRemoteUserEnterRoom(String userId) {
    }
    default void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
    }
    default void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
    default void onAudioRecordSilencedNotify(boolean isSilence) {
    }
    default void onFirstAudioFrame(String userId) {
    }
    default void onSendFirstLocalAudioFrame() {
    }
    default void onRemoteUserLeaveRoom(String userId, int reason) {
    }
    default void onUserAudioAvailable(String userId, boolean available) {
    }
    default void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, int number) {
    }
    default void onFirstVideoFrame(String userId, int width, int height, int streamType) {
    }
    default void onSendFirstLocalVideoFrame(int streamType) {
    }
    default void onScreenCapturePaused() {
    }
    default void onScreenCaptureResumed() {
    }
    default void onStatistics(BRTCStatistics brtcStatistics) {
    }
    default void onQueryUser(String userId, String[] fullId, String[] shortId) {
    }
    default void onRemoteVideoFallback(String userId, boolean isFallback) {
    }
    default void onUserListPageNotify(boolean isVideoCategory) {
    }
    default void onControlStreamFailed(String userId, int streamType, int audioState, boolean videoState) {
    }
    default void onRoomSynced(String superRoomId) {
    }

    interface BRTCAudioFrameListener {
    }

    interface BRTCVideoFrameListener {
    }

    interface BRTCSnapShotListener {
        void onSnapShotVideo(String userId, Bitmap bitmap);

        void onSnapShotComplete(Bitmap bitmap);
    }
}
