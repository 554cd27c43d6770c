// Stand-in for the RTC SDK's VloudStream (not served by the registry): a media stream of the RTC room; with no connection it carries nothing.
package org.jaltavia.webrtc.sdk;

import android.graphics.Bitmap;
import com.baijiayun.VideoCapturer;

import android.graphics.Bitmap;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;

public class VloudStream {
    public interface LocalVideoFrameListener {
    }

    public interface SnapshotCallback {
        void onSnapshot(Bitmap bitmap);
    }

    public enum EncMirrorMode {
        NO_MIRROR, HORIZON_MIRROR, VERTICAL_MIRROR, HORIZON_VERTICAL_MIRROR
    }

    public enum EncRotationMode {
        KVIDEOROTATION_0, KVIDEOROTATION_90, KVIDEOROTATION_180, KVIDEOROTATION_270
    }

    public void enableAudio(boolean flag) { }
    public void enableVideo(boolean flag) { }
    public void unPublish() { }
    public void release() { }
    public String getStreamId() { return null; }
    public void unregisterObserver() { }
    public void dispose() { }
    public void stopReportStatus() { }
    public void stopGetAudioLevel() { }
    public void registerObserver(VloudStreamObserver vloudStreamObserver) { }
    public void unPreview() { }
    public void publish() { }
    public void startReportStatus() { }
    public int getRecordVolume() { return 0; }
    public String getUserId() { return null; }
    public boolean isLocal() { return false; }
    public void setVideoEncoderRotation(EncRotationMode encRotationMode) { }
    public void preview() { }
    public void initializeProxyVideoSink(String text) { }
    public void sendSEIMsg(byte[] bytes, int value) { }
    public void setRecordVolume(int value) { }
    public void setVolume(double value) { }
    public void setVideoEncoderMirror(EncMirrorMode encMirrorMode) { }
    public void setVideoMuteImage(Bitmap bitmap, int value) { }
    public void takeSnapshot(SnapshotCallback callback) { }
    public boolean hasAudio() { return false; }
    public boolean isAudioEnable() { return false; }
    public boolean hasVideo() { return false; }
    public boolean isVideoEnable() { return false; }
    public void setLocalVideoFrameListener(LocalVideoFrameListener listener) { }
    public void setVideoCapture(VideoCapturer videoCapturer, int orientationMode) { }
    public void startLocalAudio(int audioQuality) { }
    public void startGetAudioLevel(int value) { }
    public void subscribe() { }
    public VloudStreamConfig getConfig() { return null; }
    public void toggleVideoStream(int value) { }
    public void unPublish(boolean flag) { }
    public void unSubscribe() { }
    public void removeLogo(String text) { }
    public void addImageLogo(String text, Bitmap bitmap, int value, int value2, int value3) { }
    // A local stream object that never publishes media (no camera or microphone is captured).
    public static VloudStream create(VloudStreamConfig config, String roomId, String userId) { return new VloudStream(); }
}
