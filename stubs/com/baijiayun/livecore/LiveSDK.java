// Stand-in for the live UI SDK's LiveSDK (not served by the registry): no connection, no stream.
package com.baijiayun.livecore;

public class LiveSDK {
}
