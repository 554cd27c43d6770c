// Stand-in for the live-room SDK's PlaybackDataManage (not served by the registry): the playback data store; nothing is loaded without the playback servers, so it holds no data.
package com.zalrerex.sdk.data;

import com.zalrerex.sdk.module.ChatEntity;
import java.util.ArrayList;
import java.util.List;

import com.zalrerex.sdk.event.AutoScrollListener;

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
    public List<ChatEntity> getChatList() { return new ArrayList<>(); }
    public void setCacheDir(File file) { }
    public void pauseAutoScroll() { }
    public PlaybackBroadcastListener getBroadcastListener() { return null; }
    public void setBroadCastJSONArray(JSONArray jSONArray) { }
    public PlaybackPopupListener getPlaybackPopupListener() { return null; }
    public void setCurrentTime(int value) { }

    public enum DataType {
        CHAT
    }

    public void startAutoScroll(AutoScrollListener listener, DataType dataType) {
    }
}
