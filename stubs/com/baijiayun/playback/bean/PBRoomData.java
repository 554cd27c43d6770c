// Stand-in for the live UI SDK's PBRoomData (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean;

public class PBRoomData {
}
