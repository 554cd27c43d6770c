// Stand-in for the live UI SDK's IBJNetworkClient (not served by the registry): no connection, no stream.
package com.baijiayun.network.webscoket;

public class IBJNetworkClient {
}
