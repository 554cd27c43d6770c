// Stand-in for the live-room SDK's PlaybackVideoViewPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.playback;
import java.util.ArrayList;
import java.util.List;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.event.OnUpdatePlayTimeListener;

import android.content.Context;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;

public class PlaybackVideoViewPresenterImpl extends VideoViewPresenterImpl {
    public PlaybackVideoViewPresenterImpl(Context context) {
    }
    public NetWorkEntity getNetWork() { return null; }
    public void setNetWork(int value) { }
    public void setOnUpdatePlayTimeListener(OnUpdatePlayTimeListener onUpdatePlayTimeListener) { }
    public List<String> getVideoSwitchLines() { return new ArrayList<>(); }
    private float playSpeed = 1f;
    public float getPlaySpeed() { return playSpeed; }
    public void switchVideoLine(String text) { }
    public void setPlaySpeed(float value) { playSpeed = value; }
    public void loadNextUrl() { }
}
