// Stand-in for the RTC SDK's BRTC (not served by the registry): the RTC engine entry; the RTC servers, camera and microphone are not rebuilt, so it never enters a room and sends no event.
package org.jaltavia.sdk;

import android.content.Context;
import android.graphics.Bitmap;

public class BRTC {
    private static BRTC instance;
    private int audioCaptureVolume;
    private int audioPlayoutVolume;

    public static synchronized BRTC sharedInstance(Context context) {
        if (instance == null) {
            instance = new BRTC();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public void setAudioCaptureVolume(int volume) {
        this.audioCaptureVolume = volume;
    }

    public int getAudioPlayoutVolume() {
        return audioPlayoutVolume;
    }

    public void setAudioPlayoutVolume(int volume) {
        this.audioPlayoutVolume = volume;
    }

    public BRTCAudioEffectManager getAudioEffectManager() {
        return null;
    }

    public BRTCBeautyManager getBeautyManager() {
        return null;
    }

    public BRTCDeviceManager getDeviceManager() {
        return null;
    }

    public void callExperimentalAPI(String arg0) {
    }

    public void enableAudioVolumeEvaluation(int arg0) {
    }

    public int enableEncSmallVideoStream(boolean arg0, BRTCDef.BRTCVideoEncParam arg1) {
        return 0;
    }

    public void enterRoom(BRTCDef.BRTCParams params) {
    }

    public void exitRoom() {
    }

    public void muteAllRemoteAudio(boolean arg0) {
    }

    public void muteAllRemoteVideoStreams(boolean arg0) {
    }

    public void muteLocalAudio(boolean arg0) {
    }

    public void muteLocalVideo(boolean arg0) {
    }

    public void muteRemoteAudio(String arg0, boolean arg1) {
    }

    public void muteRemoteVideoStream(String arg0, boolean arg1) {
    }

    public void pauseScreenCapture() {
    }

    public void resumeScreenCapture() {
    }

    public boolean sendCustomCmdMsg(int arg0, byte[] arg1, boolean arg2, boolean arg3) {
        return false;
    }

    public boolean sendSEIMsg(byte[] arg0, int arg1) {
        return false;
    }

    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener arg0) {
    }

    public void setAudioRoute(BRTCDef.BRTCAudioRoute arg0) {
    }

    public void setConsoleEnabled(boolean arg0) {
    }

    public void setDefaultStreamRecvMode(boolean arg0, boolean arg1) {
    }

    public void setGSensorMode(BRTCDef.BRTCGSensorMode arg0) {
    }

    public void setListener(BRTCListener listener) {
    }

    public void setLocalRenderParams(BRTCDef.BRTCRenderParams arg0) {
    }

    public int setLocalVideoProcessListener(int arg0, int arg1, BRTCListener.BRTCVideoFrameListener arg2) {
        return 0;
    }

    public void setLogDirPath(String arg0) {
    }

    public void setLogLevel(BRTCDef.BRTCLogLevel arg0) {
    }

    public void setLogListener(BRTCLogListener arg0) {
    }

    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam arg0) {
    }

    public void setRemoteAudioVolume(String arg0, int arg1) {
    }

    public void setRemoteRenderParams(String arg0, BRTCDef.BRTCVideoStreamType arg1, BRTCDef.BRTCRenderParams arg2) {
    }

    public int setRemoteVideoStreamType(String arg0, BRTCDef.BRTCVideoStreamType arg1) {
        return 0;
    }

    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType arg0) {
    }

    public void setVideoEncoderMirror(boolean arg0) {
    }

    public void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam arg0) {
    }

    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation arg0) {
    }

    public void setVideoMuteImage(Bitmap arg0, int arg1) {
    }

    public void setWatermark(Bitmap arg0, int arg1, float arg2, float arg3, float arg4) {
    }

    public void snapShotVideo(String arg0, BRTCDef.BRTCVideoStreamType arg1, BRTCListener.BRTCSnapShotListener arg2) {
    }

    public void startLocalAudio(BRTCDef.BRTCAudioQuality arg0) {
    }

    public void startLocalPreview(boolean arg0, BRTCVideoView arg1) {
    }

    public void startRemoteView(String arg0, BRTCDef.BRTCVideoStreamType arg1, BRTCVideoView arg2) {
    }

    public void startScreenCapture(int arg0, BRTCVideoView arg1, BRTCDef.BRTCVideoEncParam arg2, BRTCDef.BRTCScreenShareParams arg3) {
    }

    public void stopLocalAudio() {
    }

    public void stopLocalPreview() {
    }

    public void stopRemoteView(String arg0, BRTCDef.BRTCVideoStreamType arg1) {
    }

    public void stopScreenCapture() {
    }

    public void updateRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView view) {
    }

    public void muteRemoteVideoStream(String userID, BRTCDef.BRTCVideoStreamType type, boolean mute) {
    }

    public void startScreenCapture(BRTCDef.BRTCVideoEncParam arg0, BRTCDef.BRTCScreenShareParams arg1) {
    }
}
