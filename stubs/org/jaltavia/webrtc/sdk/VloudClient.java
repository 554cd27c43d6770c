// Stand-in for the RTC SDK's VloudClient (not served by the registry): the RTC room client; it never connects, so no room event or stream arrives.
package org.jaltavia.webrtc.sdk;
import android.content.Context;
import com.baijiayun.audio.AudioRoutingController;
import org.jaltavia.sdk.adapter.vloudcore.BaseSnapShot;
import org.jaltavia.sdk.adapter.vloudcore.CameraType;
import org.jaltavia.sdk.adapter.vloudcore.StreamKey;
import com.baijiayun.Logging;
import org.jaltavia.sdk.BRTCDef;

import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import android.graphics.Bitmap;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import com.baijiayun.Loggable;
import com.baijiayun.audio.JavaAudioDeviceModule;

public class VloudClient {
    public void removeStream(VloudStream vloudStream) { }
    public void addStream(VloudStream vloudStream) { }
    public enum VideoLowQualityType {
        BALANCED
    }

    public int setRemoteStreamConfig(VloudStream vloudStream, BRTCDef.BRTCNetworkQosParam bRTCNetworkQosParam, BRTCDef.BRTCVideoStreamType bRTCVideoStreamType) { return 0; }
    public static void addFieldTrails(String text) { }
    public static void setOpusEncodeRedundancy(int value) { }
    public void appToggleBackground(boolean flag) { }
    public static void setRecordErrorCallback(JavaAudioDeviceModule.AudioRecordErrorCallback callback) { }
    public static void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback callback) { }
    public static void setRecordStateCallback(JavaAudioDeviceModule.AudioRecordStateCallback callback) { }
    public static void setTrackStateCallback(JavaAudioDeviceModule.AudioTrackStateCallback callback) { }
    public static void setAudioRouteStateCallback(JavaAudioDeviceModule.AudioRouteStateCallback callback) { }
    public static void setVideoAdapter(VideoLowQualityType type) { }
    public static void setLoggable(Loggable loggable, Logging.Severity severity) { }
    public void joinRoom(JoinConfig joinConfig, String text) { }
    public void leaveRoom() { }
    public void PausePlayMusic(int value) { }
    public void ResumePlayMusic(int value) { }
    public void pullUsers(int value) { }
    public void queryUser(String[] strings) { }
    public void StartPlayMusic(VloudMusicParam vloudMusicParam) { }
    public void StopPlayMusic(int value) { }
    public static VloudCustomAudio getCustomAudio() { return null; }
    public static void processLocalAudioDataDump(String text) { }
    public static void uninitGlobals() { }
    public static int getCurrentAudioRoute() { return 0; }
    public static int getSpeakerVolume(boolean flag) { return 0; }
    public int GetMusicCurrentPosInMS(int value) { return 0; }
    public int GetMusicDurationInMS(String text) { return 0; }
    private static final VloudBeautyManager BEAUTY_MANAGER = new VloudBeautyManager();
    public static VloudBeautyManager getVloudBeautyManager() { return BEAUTY_MANAGER; }
    public static void enableAutoRequestAudioFocus(boolean flag) { }
    public void EnableVoiceEarMonitor(boolean flag) { }
    public void SetAllMusicVolume(int value) { }
    public void SeekMusicToPosInMS(int value, int value2) { }
    public void refreshToken(String text) { }
    public void sendMessage(int value, Object value2, String text) { }
    public static void setSpeakerVolume(int value) { }
    public static void setAcousticEchoCanceler(boolean flag) { }
    public static void setNoiseSuppressor(boolean flag) { }
    public static void setAutomaticGainControl(boolean flag) { }
    public static void setToggleAudioSource(boolean flag) { }
    public static void setMicrophoneVolume(int value) { }
    public static void setVideoDecoderWHLimit(int value, int value2) { }
    public static void addVideoDecoderLimitInfo(String text, int value) { }
    public void setComments(String text) { }
    public void SetMusicObserver(int value, VloudMusicObserver vloudMusicObserver) { }
    public void SetMusicPitch(int value, float value2) { }
    public void SetMusicPlayoutVolume(int value, int value2) { }
    public void SetMusicPublishVolume(int value, int value2) { }
    public void SetMusicSpeedRate(int value, float value2) { }
    public void setSystemVolumeType(int value) { }
    public void setVideoMuteImageFps(Bitmap bitmap, int value) { }
    public void SetVoiceEarMonitorVolume(int value) { }
    public void EnableFakeAudioSourcePlay(boolean flag) { }
    // Starts and stops the client's local audio source (no microphone is opened here).
    public void startLocalAudio() { }
    public void statisticsStatus(boolean enable, int intervalMs, int type) { }
    public void stopLocalAudio() { }
    public static void setAudioRoute(AudioRoutingController.AudioRoute audioRoute) { }
    // Render, mirror, rotation, volume and snapshot settings: no stream is played or captured, so they have nothing to apply to.
    public void setPreviewRenderMode(CameraType cameraType, int renderMode) { }
    public void setPreviewMirror(CameraType cameraType, int mirrorMode) { }
    public void setPreviewRotation(CameraType cameraType, int rotation) { }
    public void setVideoEncoderMirror(CameraType cameraType, boolean mirror) { }
    public void changeVideoEncoderRotation(int rotation, CameraType cameraType) { }
    public void setRemoteAudioVolume(StreamKey key, int volume) { }
    public void setPlayRenderMode(StreamKey key, int renderMode) { }
    public void setPlayStreamOption(StreamKey key, String option) { }
    public void setPlayMirror(StreamKey key, boolean mirror) { }
    public void setPlayRotation(StreamKey key, int rotation) { }
    public void snapShotVideo(StreamKey key, int streamType, BaseSnapShot.BaseSnapShotListener listener) { }
    // The client never connects: it is created, but joins nothing.
    public static VloudClient create(String proxyInfoReqUri, VloudClientObserver observer) { return new VloudClient(); }
    public static void initGlobals(Context context) { }
    public void AddDevice(VloudDevice device) { }
}
