// Stand-in for the live-room SDK's ListenerManager (not served by the registry): the registry where the app's listeners are kept by key for the room code.
package com.zalrerex.sdk.event;

import java.util.HashMap;
import java.util.Map;

public class ListenerManager {
    private static ListenerManager instance;
    private final Map<Integer, Object> listeners = new HashMap<>();

    public static synchronized ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public synchronized void setListener(int key, Object listener) {
        listeners.put(key, listener);
    }

    public synchronized Object getListener(int key) {
        return listeners.get(key);
    }

    public synchronized <T> T getListener(int key, Class<T> type) {
        Object listener = listeners.get(key);
        return type.isInstance(listener) ? type.cast(listener) : null;
    }

    public synchronized boolean isContainsListener(int key) {
        return listeners.containsKey(key);
    }

    public synchronized void release() {
        listeners.clear();
    }
}
