// Stand-in for the live-room SDK's MtVideoView (not served by the registry): an empty view; plays nothing, no connection, no stream.
package com.zalrerex.sdk.widget;
import android.widget.FrameLayout;

import android.content.Context;

public class MtVideoView extends FrameLayout {
    public interface OnVideoStateChangeListener {
        void onStateChange(int curState, String msg);
    }
    public interface OnPreparedListener {
        void onPrepared(int code);
    }
    public interface OnRenderingStartListener {
    }
    public MtVideoView(Context context) {
        super(context);
    }
    public void setIsLooping(boolean flag) { }
    public void setVideoPath(String text) { }
    public void setVideoPath(String text, boolean flag) { }
    public void stop() { }
    public void destroy() { }
    public void pause() { }
    public int getCurrentState() { return 0; }
    public void resetCurrentState() { }
    public void seekTo(int value) { }
    public int getCurrentPosition() { return 0; }
    public boolean isVideoPlaying() { return false; }
    public void play() { }
    public void setIsBuffer(boolean flag) { }
    public void setReconnectWhenOnCompletion(boolean flag) { }
    public void setOnVideoStateChangeListener(OnVideoStateChangeListener listener) { }
    public void setOnPreparedListener(OnPreparedListener listener) { }
    public void setOnRenderingStartListener(OnRenderingStartListener listener) { }
    public String getVideoPath() { return null; }
    public void setStartOffset(int value) { }
    public void seekToByOffset(int value) { }
}
