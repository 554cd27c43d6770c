/*
 * Reacts to camera device events by logging them, reporting errors to the VloudRTC instance and
 * scheduling delayed preview resets to recover from failures. A disconnect, an error or a freeze
 * each schedule a retry two seconds later. The retry counter kept on VloudRTC goes up on each
 * retry and is cleared when the camera opens or delivers its first frame, so at most 15 resets in
 * a row are tried before a final error is reported. A finished camera switch is queued through
 * postTask before the mirror setting is updated.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;

class CameraEventListener implements CameraCaptureWrapper.CameraDeviceEventListener {
    public final /* synthetic */ VloudRTC this$0;

    public CameraEventListener(VloudRTC vloudRTC) {
        this.this$0 = vloudRTC;
    }

    private void doRetryCameraRecovery() {
        // Counter values 0 to 14 pass, so 15 resets run without an open or first frame in between;
        // the 16th attempt reports the error instead, and the counter is not cleared here.
        if (this.this$0.cameraExceptionRecoveryRetryCount < 15) {
            this.this$0.cameraExceptionRecoveryRetryCount++;
            this.this$0.resetPreview();
            return;
        }
        this.this$0.reportError(-1326, "Camera exception recovery max retries");
    }

    private void handleCameraSwitchDone(boolean z) {
        this.this$0.isFrontCamera = z;
        if (this.this$0.localStreams != null) {
            // Keeps the current mirror mode and passes 17 for the front camera, otherwise 1; when
            // localStreams is null only isFrontCamera is recorded.
            this.this$0.localStreams.getMainBRTCVloudStream().setMirrorMode(this.this$0.localStreams.getMainBRTCVloudStream().getMirrorMode(), this.this$0.isFrontCamera ? 17 : 1);
        }
    }

    private void recoveryCamera() {
        // Each failure posts its own retry after 2000 ms, so failures close together queue several
        // retries.
        this.this$0.postDelayTask(() -> doRetryCameraRecovery(), 2000L);
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraClosed() {
        LogUtil.w("BRTC-Impl", "Camera closed");
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraDisconnected() {
        LogUtil.e("BRTC-Impl", "Camera disconnected");
        recoveryCamera();
        this.this$0.reportError(-1325);
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraError(String str) {
        LogUtil.e("BRTC-Impl", "Camera error: " + str);
        recoveryCamera();
        this.this$0.reportError(-1301, str);
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraFreezed(String str) {
        LogUtil.e("BRTC-Impl", "Camera frozen:" + str);
        recoveryCamera();
        this.this$0.getEventHandler().onError(-1324, str, null);
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraOpened() {
        LogUtil.i("BRTC-Impl", "Camera opened");
        // A successful open gives later failures a fresh budget of 15 retries.
        this.this$0.cameraExceptionRecoveryRetryCount = 0;
        this.this$0.getEventHandler().onCameraDidReady();
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraSwitchDone(boolean z) {
        // The mirror update is queued through postTask rather than run on the thread that
        // delivered the callback.
        this.this$0.postTask(() -> handleCameraSwitchDone(z));
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onCameraSwitchError(String str) {
        LogUtil.e("BRTC-Impl", "Camera switch error: " + str);
        this.this$0.reportError(-1316, str);
    }

    @Override // org.jaltavia.sdk.adapter.vloudcore.CameraCaptureWrapper.CameraDeviceEventListener
    public void onFirstFrameAvailable() {
        LogUtil.i("BRTC-Impl", "The first camera frame available");
        this.this$0.cameraExceptionRecoveryRetryCount = 0;
    }
}
