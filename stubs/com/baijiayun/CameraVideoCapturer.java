// Stand-in for the RTC engine's CameraVideoCapturer (WebRTC layer, not served by the registry): a camera source; no camera is opened, so every control reports unsupported.
package com.baijiayun;

public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraSwitchHandler {
        void onCameraSwitchDone(String cameraName, boolean isFront);

        void onCameraSwitchError(String error);
    }

    interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraDisconnected();

        void onCameraFreezed(String error);

        void onCameraOpening(String cameraName);

        void onCameraOpened(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    /**
     * Always reports an error here, whereas WebRTC's capturer switches to the next camera and
     * calls onCameraSwitchDone.
     */
    default void switchCamera(CameraSwitchHandler handler) {
        if (handler != null) {
            handler.onCameraSwitchError("no camera");
        }
    }

    default void switchCamera(CameraSwitchHandler handler, String cameraName) {
        switchCamera(handler);
    }

    default int enableCameraAutoFocus(boolean enable) {
        return -1;
    }

    default boolean isAutoFocusEnable() {
        return false;
    }

    default boolean enableTorch(boolean enable) {
        return false;
    }

    default boolean isCameraTorchSupported() {
        return false;
    }

    default boolean isCameraZoomSupported() {
        return false;
    }

    default float getCameraZoomMaxRatio() {
        return 0f;
    }

    default void setZoom(int zoom) {
    }

    default int setCameraFocusPosition(int x, int y) {
        return -1;
    }

    default void setForceOrientation(int orientation) {
    }
}
