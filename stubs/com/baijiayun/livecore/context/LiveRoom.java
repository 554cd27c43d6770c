// Stand-in for the live UI SDK's LiveRoom (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.context;

public class LiveRoom {
}
