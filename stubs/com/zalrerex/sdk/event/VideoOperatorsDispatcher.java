// Stand-in for the live-room SDK's VideoOperatorsDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface VideoOperatorsDispatcher {
    void closeCamera();
    void openCamera();
    void startShareDesktop();
    void cameraVideoStart();
    void cameraVideoStop();
    void stopShareDesktop();
}
