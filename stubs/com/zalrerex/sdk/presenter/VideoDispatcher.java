// Stand-in for the live-room SDK's VideoDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

public interface VideoDispatcher {
    void openCamera();

    void cameraVideoStart(String videoCmd);

    void cameraVideoStop();

    void startShareDesktopVideo(String videoCmd);

    void stopShareDesktopVideo();
}
