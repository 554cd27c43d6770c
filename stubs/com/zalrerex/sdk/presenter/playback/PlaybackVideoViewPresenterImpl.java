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
    public Object setNetWork(int value) { return null; }
    public Object setOnUpdatePlayTimeListener(OnUpdatePlayTimeListener onUpdatePlayTimeListener) { return null; }
    public List<String> getVideoSwitchLines() { return new ArrayList<>(); }
    public float getPlaySpeed() { return 0f; }
    public Object switchVideoLine(String text) { return null; }
    public Object setPlaySpeed(float value) { return null; }
    public Object loadNextUrl() { return null; }
}
