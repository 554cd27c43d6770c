// Stand-in for the live-room SDK's OnVideoChangeListener (not served by the registry): video and camera events of the room.
package com.zalrerex.sdk.event;

public interface OnVideoChangeListener {
    void onVideoStart(int type);

    void onVideoStop(int type);

    void onVideoModeChanging(int from, int to);

    void onVideoModeChanged();

    void onCameraShow();

    void onCameraHide();
}
