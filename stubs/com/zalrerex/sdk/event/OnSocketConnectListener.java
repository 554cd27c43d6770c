// Stand-in for the live-room SDK's OnSocketConnectListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnSocketConnectListener {
    void onConnect();
    void onConnectSuccess();
    void onConnectFailed();
    void onReconnecting();
    void onReconnectFailed();
}
