// Stand-in for the live UI SDK's BLiveView (not served by the registry): no connection, no stream.
package com.baijiayun.blive.player;

public class BLiveView {
}
