// Stand-in for the Baijiahulian network library's client callbacks
// (com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener), which is not served.
package com.baijiahulian.common.networkv2_ws.common;

import okio.ByteString;

public interface BJNetworkClientListener {
    void onClose(IBJNetworkClient client);

    void onFailure(IBJNetworkClient client, Throwable throwable);

    void onMessage(IBJNetworkClient client, ByteString bytes);

    void onMessage(IBJNetworkClient client, String text);

    void onReconnect(IBJNetworkClient client);

    void onSentMessageFailure(IBJNetworkClient client, BJMessageBody message);

    void onStateChanged(IBJNetworkClient client, BJNetworkClientState state);
}
