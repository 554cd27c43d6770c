// Stand-in for the live UI SDK's LPRoomStatusListener (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.listener;

public class LPRoomStatusListener {
}
