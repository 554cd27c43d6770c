// Stand-in for the Baijiahulian network library's connection state
// (com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState), which is not served.
package com.baijiahulian.common.networkv2_ws.common;

public enum BJNetworkClientState {
    Offline, Connecting, Connected
}
