// Stand-in for the live-room SDK's SocketManager (not served by the registry): the room's socket; the live servers are not rebuilt, so it never connects, sends nothing and receives no event.
package com.zalrerex.sdk.socket;

import com.zalrerex.sdk.event.OnSocketConnectListener;
import io.socket.client.Ack;
import io.socket.emitter.Emitter;
import java.util.HashMap;
import org.json.JSONObject;

public class SocketManager {
    private static SocketManager instance;

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init(String liveId, HashMap<String, String> headers, Object websocket) {
    }

    public void setUserAgent(String userAgent) {
    }

    public void setMaxResetCount(int count) {
    }

    public void connect() {
    }

    public void disConnect() {
    }

    public boolean connected() {
        return false;
    }

    public void release() {
    }

    public void on(String event, Emitter.Listener listener) {
    }

    public void off(String event, Emitter.Listener listener) {
    }

    public void off(String event) {
    }

    public void off() {
    }

    public void emit(String event, JSONObject data, Ack ack) {
    }

    public void dispatchEvent(String event, JSONObject data) {
    }

    public void addOnConnectionListener(OnSocketConnectListener listener) {
    }

    public void removeOnConnectionListener(OnSocketConnectListener listener) {
    }

    public void clearOnConnectionListener() {
    }
}
