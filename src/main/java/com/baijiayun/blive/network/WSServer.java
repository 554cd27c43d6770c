/*
 * Wraps a BJWebSocketClient as the base for RPC servers: it builds the client with a ten-second
 * ping and wss addresses, registers itself as the listener, and picks the connect address from an
 * optional list of backup agents. Subclasses override the listener callbacks, empty here, to
 * handle messages and state changes, and share gson and jsonParser for encoding.
 */
package com.baijiayun.blive.network;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.utils.BLiveLogger;
import com.baijiayun.blive.utils.JsonUtils;

import okio.ByteString;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public abstract class WSServer implements BJNetworkClientListener {
    private final static int PING_INTERVAL = 10;

    public final Gson gson = JsonUtils.gson;
    public final JsonParser jsonParser = new JsonParser();

    public BJWebSocketClient wsClient;
    /**
     * -1 means no backup is chosen, so getCurrentIpAddress returns the client's own address.
     */
    public int backupIndex = -1;
    public List<Agent> backupIpAddrs;
    public int reconnectCount = 0;

    public WSServer() {
        this("");
    }

    public WSServer(String address) {
        this(address, 0);
    }

    public WSServer(String address, int port) {
        BJNetworkClient client = new BJNetworkClient.Builder()
                .pingIntervalAtSeconds(PING_INTERVAL)
                .setUnCheckCertificate(false)
                .build();

        wsClient = new BJWebSocketClient(address, client);
        wsClient.setListener(this);
        if (port == 0) {
            wsClient.setAddress("wss://" + address);
        } else {
            wsClient.setAddress("wss://" + address + ":" + port);
        }
        wsClient.setLogLevel(BLiveLogger.enable ? BJWebSocketClient.LogLevel.Info : BJWebSocketClient.LogLevel.None);
    }

    public void connect() {
        // The address is set again on every connect so a backup chosen through backupIndex takes
        // effect.
        wsClient.setAddress(getCurrentIpAddress());
        wsClient.connect();
    }

    public void disconnect() {
        wsClient.disconnect();
    }

    public String getCurrentIpAddress() {
        if (backupIpAddrs == null || backupIpAddrs.isEmpty() || backupIndex < 0) {
            return wsClient.getAddress();
        }
        return backupIpAddrs.get(backupIndex).getUrl();
    }

    public BJNetworkClientState getWSConnectionState() {
        return wsClient.getState();
    }

    @Override
    public void onClose(IBJNetworkClient iBJNetworkClient) {

    }

    @Override
    public void onMessage(IBJNetworkClient iBJNetworkClient, ByteString binaryMessage) {
    }

    @Override
    public void onMessage(IBJNetworkClient iBJNetworkClient, String s) {

    }

    @Override
    public void onReconnect(IBJNetworkClient iBJNetworkClient) {
        // A reconnect callback only disconnects; no connect is issued here.
        wsClient.disconnect();
    }

    @Override
    public void onSentMessageFailure(IBJNetworkClient iBJNetworkClient, BJMessageBody bjMessageBody) {

    }

    @Override
    public void onStateChanged(IBJNetworkClient iBJNetworkClient, BJNetworkClientState bjNetworkClientState) {

    }

    public void sendMessage(String message) {
        wsClient.sendMessage(message);
    }

    public void setAddress(String address, int port) {
        if (address.contains(":")) {
            wsClient.setAddress("wss://" + address);
        } else {
            wsClient.setAddress("wss://" + address + ":" + port);
        }
    }

    public void setAddress(String address) {
        // Uses the string as given, with no wss prefix added.
        wsClient.setAddress(address);
    }

    public void setClientName(String clientName) {
        wsClient.setClientName(clientName);
    }
}
