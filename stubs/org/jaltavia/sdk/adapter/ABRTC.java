// Stand-in for the RTC SDK's ABRTC (not served by the registry): the adapter base the RTC engine extends: the engine's thread handles and API, which does nothing here (no connection, no stream).
package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

public class ABRTC {
    public Handler handler;
    public HandlerThread handlerThread;
    public Handler mainHandler;
    // Set by nothing here: no engine is created without the RTC servers.
    public Context context;
    public String localUserId;
    public String roomId;
    public ABRTC(BRTCInternalParams params, String threadName) {
    }

    // Engine codes for fill mode and stream type: the enums' ordinals (a guess; the engine here is never created).
    public static int translateBRTCVideoFillMode(BRTCDef.BRTCVideoFillMode mode) {
        return mode == null ? 0 : mode.ordinal();
    }

    public static int TranslateTypeStreamType(BRTCDef.BRTCVideoStreamType streamType) {
        return streamType == null ? 0 : streamType.ordinal();
    }

    public static int TranslateTypeStreamType(int streamType) {
        return streamType;
    }

    public boolean checkIsOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public boolean checkIsOnJavaWorkThread() {
        return handlerThread != null && Looper.myLooper() == handlerThread.getLooper();
    }

    public void destroy() {
    }

    public void addLocalPreview(BRTCVideoView view) {
    }

    public void addRemoteView(String userId, int streamType, BRTCVideoView remoteVideoView) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig config) {
        return 0;
    }

    public boolean enableTorch(boolean enable) {
        return false;
    }

    public int getAudioCaptureVolume() {
        return 0;
    }

    public int getAudioPlayoutVolume() {
        return 0;
    }

    public BRTCDef.BRTCAudioRoute getCurrentAudioRoute() {
        return null;
    }

    public boolean isCameraTorchSupported() {
        return false;
    }

    public boolean isCameraZoomSupported() {
        return false;
    }

    public void joinRoom(BRTCDef.BRTCParams params) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
    }

    public void pauseScreenCapture() {
    }

    public void pullUsers(int count) {
    }

    public void queryUser(String[] users) {
    }

    public void removeLocalPreview(BRTCVideoView view) {
    }

    public void removeRemoteView(String userId, int streamType, BRTCVideoView view) {
    }

    public void renewToken(String userSig) {
    }

    public void resumeScreenCapture() {
    }

    public boolean sendCustomCmdMsg(int msgId, byte[] data, boolean reliable, boolean ordered) {
        return false;
    }

    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        return false;
    }

    public void setAudioCaptureVolume(int volume) {
    }

    public void setAudioEncoderConfiguration(BRTCSendAudioConfig config) {
    }

    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
    }

    public void setAudioPlayoutVolume(int volume) {
    }

    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
    }

    public void setExtraParameters(String jsonParamter) {
    }

    public void setGSensorMode(BRTCDef.BRTCGSensorMode gSensorMode) {
    }

    public void setListener(BRTCListener listener) {
    }

    public void setLocalRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
    }

    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        return 0;
    }

    public void setLocalViewMirror(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setLogLevel(BRTCDef.BRTCLogLevel logLevel) {
    }

    public void setLogPath(String logPath) {
    }

    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam params) {
    }

    public void setRemoteAudioVolume(String userId, int volume) {
    }

    public void setRemoteRenderMode(String uid, BRTCDef.BRTCVideoFillMode renderMode) {
    }

    public int setRemoteVideoStreamType(String uid, int streamType) {
        return 0;
    }

    public void setRemoteViewMirror(String uid, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirror) {
    }

    public void setRemoteViewRotation(String uid, int rotation) {
    }

    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
    }

    public void setUserVideoSvcEnable(boolean enable, BRTCDef.BRTCVideoStreamType type) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderParam(BRTCSendVideoConfig videoEncoderParam) {
    }

    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
    }

    public void setVideoMuteImage(Bitmap bitmap, int fps) {
    }

    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {
    }

    public void setZoom(int distance) {
    }

    public void snapShotVideo(String uid, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener) {
    }

    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
    }

    public void startLocalPreview(String videoId, BRTCVideoView view) {
    }

    public void startRemoteView(String uid, int streamType, BRTCVideoView view) {
    }

    public void startScreenCapture(int orientation, BRTCVideoView previewView, BRTCSendVideoConfig screenConfig, BRTCScreenShareConfig screenShareParams) {
    }

    public void stopLocalAudio() {
    }

    public void stopLocalPreview() {
    }

    public void stopRemoteView(String uid, int streamType) {
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
    }
}
