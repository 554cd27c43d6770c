// Stand-in for the live UI SDK's LPSignEnterRoomModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.models;

public class LPSignEnterRoomModel {
}
