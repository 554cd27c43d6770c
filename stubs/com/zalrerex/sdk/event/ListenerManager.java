// Stand-in for the live-room SDK's ListenerManager (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class ListenerManager {
    private static ListenerManager instance;

    public static synchronized ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }
    public void release() { }
    public void setListener(int value, HtBroadcastListener htBroadcastListener) { }
    public void setListener(int value, OnGoodsUpdateListener onGoodsUpdateListener) { }
    public void setListener(int value, OnLikeListener onLikeListener) { }
    public void setListener(int value, OnVideoChangeListener onVideoChangeListener) { }
    public Object getListener(int value) { return null; }
    public boolean isContainsListener(int value) { return false; }
}
