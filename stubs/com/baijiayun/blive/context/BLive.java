// Stand-in for the live UI SDK's BLive (not in the tree, not served by the registry): the abstract live-engine API that the in-tree BLiveImpl implements.
package com.baijiayun.blive.context;

import android.graphics.Bitmap;
import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveRtmpEventObserver;
import com.baijiayun.blive.player.BLiveView;
import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCBeautyManager;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDeviceManager;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCLogListener;
import org.jaltavia.sdk.BRTCVideoView;

public abstract class BLive {
    // The real SDK version is not known here.
    public static String getSDKVersion() {
        return "unknown";
    }

    public abstract void callExperimentalAPI(String p0);

    public abstract void enableAudioVolumeEvaluation(int p0);

    public abstract int enableEncSmallVideoStream(boolean p0, BRTCDef.BRTCVideoEncParam p1);

    public abstract void enterRoom(BLiveDef.BLiveParams p0);

    public abstract void exitRoom();

    public abstract int getAudioCaptureVolume();

    public abstract BRTCAudioEffectManager getAudioEffectManager();

    public abstract int getAudioPlayoutVolume();

    public abstract BRTCBeautyManager getBeautyManager();

    public abstract BRTCDeviceManager getDeviceManager();

    public abstract boolean isPureWebrtc();

    public abstract void muteAllRemoteAudio(boolean p0);

    public abstract void muteAllRemoteVideoStreams(boolean p0);

    public abstract BLiveError muteLocalAudio(boolean p0);

    public abstract BLiveError muteLocalVideo(boolean p0);

    public abstract void muteRemoteAudio(String p0, boolean p1);

    public abstract void muteRemoteVideoStream(String p0, boolean p1);

    public abstract void pauseScreenCapture();

    public abstract void playMixStream(BLiveView p0, String p1, String p2, boolean p3, boolean p4);

    public abstract void resumeScreenCapture();

    public abstract boolean sendCustomCmdMsg(int p0, byte[] p1, boolean p2, boolean p3);

    public abstract boolean sendSEIMsg(byte[] p0, int p1);

    public abstract void setAudioCaptureVolume(int p0);

    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener p0);

    public abstract void setAudioPlayoutVolume(int p0);

    public abstract void setAudioRoute(BRTCDef.BRTCAudioRoute p0);

    public abstract void setConsoleEnabled(boolean p0);

    public abstract void setDefaultStreamRecvMode(boolean p0, boolean p1);

    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode p0);

    public abstract void setListener(BLiveListener p0);

    public abstract void setLocalRenderParams(BRTCDef.BRTCRenderParams p0);

    public abstract int setLocalVideoProcessListener(int p0, int p1, BRTCListener.BRTCVideoFrameListener p2);

    public abstract void setLogDirPath(String p0);

    public abstract void setLogLevel(BRTCDef.BRTCLogLevel p0);

    public abstract void setLogListener(BRTCLogListener p0);

    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam p0);

    public abstract void setPureWebrtc(boolean p0);

    public abstract void setRemoteAudioVolume(String p0, int p1);

    public abstract void setRemoteRenderParams(String p0, BRTCDef.BRTCVideoStreamType p1, BRTCDef.BRTCRenderParams p2);

    public abstract int setRemoteVideoStreamType(String p0, BRTCDef.BRTCVideoStreamType p1);

    public abstract void setRtmpEngineObserver(BLiveRtmpEventObserver p0);

    public abstract void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType p0);

    public abstract void setVideoEncoderMirror(boolean p0);

    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam p0);

    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation p0);

    public abstract void setVideoMuteImage(Bitmap p0, int p1);

    public abstract void setWatermark(Bitmap p0, int p1, float p2, float p3, float p4);

    public abstract void snapShotVideo(String p0, BRTCDef.BRTCVideoStreamType p1, BRTCListener.BRTCSnapShotListener p2);

    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality p0);

    public abstract void startLocalPreview(boolean p0, BRTCVideoView p1);

    public abstract void startMixTranscode(BLiveDef.MixStreamParams p0);

    public abstract BLiveError startRemoteView(String p0, BRTCDef.BRTCVideoStreamType p1, BRTCVideoView p2);

    public abstract void startScreenCapture(int p0, BRTCVideoView p1, BRTCDef.BRTCVideoEncParam p2, BRTCDef.BRTCScreenShareParams p3);

    public abstract void stopLocalAudio();

    public abstract void stopLocalPreview();

    public abstract void stopMixStream(String p0, String p1);

    public abstract void stopMixTranscode(String p0);

    public abstract void stopRemoteView(String p0, BRTCDef.BRTCVideoStreamType p1);

    public abstract void stopScreenCapture();

    public abstract void switchRole(BLiveDef.BLiveRoleType p0);

    public abstract void updateRemoteView(String p0, BRTCVideoView p1, BRTCDef.BRTCVideoStreamType p2);

    public abstract void muteRemoteVideoStream(String userID, BRTCDef.BRTCVideoStreamType type, boolean mute);

    public abstract void playMixStream(BLiveView p0, String p1, boolean p2, boolean p3);

    public abstract void startScreenCapture(BRTCDef.BRTCVideoEncParam p0, BRTCDef.BRTCScreenShareParams p1);

    public abstract void stopMixStream(String p0);
}
