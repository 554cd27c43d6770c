// Stand-in for the live-room SDK's VideoViewPresenterImpl (not served by the registry): the room's video player presenter; no stream, so it plays nothing.
package com.zalrerex.sdk.presenter;
import com.zalrerex.sdk.retry.RetryPolicy;

import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.retry.PlaybackRetryPolicy;
import com.zalrerex.sdk.retry.VideoRetryPolicy;
import android.view.ViewGroup;

public class VideoViewPresenterImpl implements VideoDispatcher {
    public void setVideoContainer(ViewGroup viewGroup) { }
    public void setDesktopVideoContainer(ViewGroup viewGroup) { }
    public void release() { }
    public void setOnVideoChangeListener(OnVideoChangeListener onVideoChangeListener) { }
    public void setVideoPlaybackStatusListener(OnVideoStatusChangeListener onVideoStatusChangeListener) { }
    public ViewGroup getVideoViewContainer() { return null; }
    public void setVolume(float value, float value2) { }
    public void setDesktopVideoScaleMode(int value) { }
    public void setVideoScaleMode(int value) { }
    public int getCurrentPosition() { return 0; }
    public float getVolume() { return 0f; }
    public int getCurrentStatus() { return 0; }
    public boolean isVideoPlaying() { return false; }
    public boolean getCameraShow() { return false; }
    public void showVideoView() { }
    public void hideVideoView() { }
    public String getPullUrl() { return null; }
    public void stopVideo() { }
    public void stopShareDesktop() { }
    public void stop() { }
    public void reset() { }
    public void setCameraShow(boolean flag) { }
    public void reloadNgbIpUrl(String text) { }
    public void seekTo(int value) { }
    public void play() { }
    public int pause() { return 0; }
    public void setRetryPolicy(RetryPolicy listener) { }

    @Override
    public void openCamera() {
    }

    @Override
    public void cameraVideoStart(String videoCmd) {
    }

    @Override
    public void cameraVideoStop() {
    }

    @Override
    public void startShareDesktopVideo(String videoCmd) {
    }

    @Override
    public void stopShareDesktopVideo() {
    }
}
