/*
 * Runnable that opens the camera through the manager's video dispatcher; RtcLiveManager posts it
 * on the main handler one second after restarting camera video.
 */
package com.zalrerex.sdk.rtc;

/**
 * 摄像头开启任务
 */
class CameraOpenTask implements Runnable {
    public final RtcLiveManager rtcLiveManager;

    public CameraOpenTask(RtcLiveManager rtcLiveManager) {
        this.rtcLiveManager = rtcLiveManager;
    }

    @Override
    public void run() {
        RtcLiveManager.getVideoDispatcher(rtcLiveManager).openCamera();
    }
}
