// Stand-in for the Baijiahulian network library's WebSocket client
// (com.baijiahulian.common.networkv2_ws.BJWebSocketClient), which is not served: a WebSocket on the served
// OkHttp client that reports its state, messages, failures and close to the listener.
package com.baijiahulian.common.networkv2_ws;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class BJWebSocketClient implements IBJNetworkClient {

    public enum LogLevel {
        None, Info
    }

    private final BJNetworkClient networkClient;
    private String address;
    private String clientName;
    private BJNetworkClientListener listener;
    private volatile BJNetworkClientState state = BJNetworkClientState.Offline;
    private WebSocket webSocket;

    public BJWebSocketClient(String address, BJNetworkClient networkClient) {
        this.address = address;
        this.networkClient = networkClient;
    }

    public void setListener(BJNetworkClientListener listener) {
        this.listener = listener;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    @Override
    public BJNetworkClientState getState() {
        return state;
    }

    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        setState(BJNetworkClientState.Connecting);
        Request.Builder request = new Request.Builder().url(address);
        if (clientName != null) {
            request.header("User-Agent", clientName);
        }
        webSocket = networkClient.getOkHttpClient().newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                setState(BJNetworkClientState.Connected);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (listener != null) {
                    listener.onMessage(BJWebSocketClient.this, text);
                }
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                if (listener != null) {
                    listener.onMessage(BJWebSocketClient.this, bytes);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (listener != null) {
                    listener.onFailure(BJWebSocketClient.this, t);
                }
                closed(socket);
            }
        });
    }

    public synchronized void disconnect() {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, null);
            closed(socket);
        }
    }

    public void sendMessage(String message) {
        WebSocket socket = webSocket;
        if (socket == null || state != BJNetworkClientState.Connected || !socket.send(message)) {
            if (listener != null) {
                listener.onSentMessageFailure(this, new BJMessageBody(message));
            }
        }
    }

    private synchronized void closed(WebSocket socket) {
        if (webSocket != socket) {
            return;
        }
        webSocket = null;
        setState(BJNetworkClientState.Offline);
        if (listener != null) {
            listener.onClose(this);
        }
    }

    private void setState(BJNetworkClientState newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }
}
