// Stand-in for the live UI SDK's PBRoom (not served by the registry): no connection, no stream.
package com.baijiayun.playback;

public class PBRoom {
}
