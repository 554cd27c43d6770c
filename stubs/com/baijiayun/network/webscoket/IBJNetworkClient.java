// Stand-in for the live UI SDK's IBJNetworkClient (not served by the registry): the web-socket client handle passed to listeners; no connection.
package com.baijiayun.network.webscoket;

public interface IBJNetworkClient {
}
