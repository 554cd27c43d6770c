// Stand-in for the live UI SDK's BLiveRtmpEventObserver (not served by the registry): no connection, no stream.
package com.baijiayun.blive.player;

public class BLiveRtmpEventObserver {
}
