// Stand-in for the Baijiahulian network library's client interface
// (com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient), which is not served.
package com.baijiahulian.common.networkv2_ws.common;

public interface IBJNetworkClient {
    BJNetworkClientState getState();
}
