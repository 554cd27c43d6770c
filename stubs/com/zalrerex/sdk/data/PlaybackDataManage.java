// Stand-in for the live-room SDK's PlaybackDataManage (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.data;

import java.io.File;
import org.json.JSONArray;
import com.zalrerex.sdk.event.PlaybackBroadcastListener;
import com.zalrerex.sdk.event.PlaybackPopupListener;

public class PlaybackDataManage {
    private static PlaybackDataManage instance;

    public static synchronized PlaybackDataManage getInstance() {
        if (instance == null) {
            instance = new PlaybackDataManage();
        }
        return instance;
    }
    public Iterable getChatList() { return null; }
    public void setCacheDir(File file) { }
    public void pauseAutoScroll() { }
    public PlaybackBroadcastListener getBroadcastListener() { return null; }
    public void setBroadCastJSONArray(JSONArray jSONArray) { }
    public PlaybackPopupListener getPlaybackPopupListener() { return null; }
    public void setCurrentTime(int value) { }
}
