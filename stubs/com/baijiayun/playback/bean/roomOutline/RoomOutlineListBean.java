// Stand-in for the live UI SDK's RoomOutlineListBean (not served by the registry): no connection, no stream.
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineListBean {
}
