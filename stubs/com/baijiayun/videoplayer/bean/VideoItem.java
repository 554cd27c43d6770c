// Stand-in for the live UI SDK's VideoItem (not served by the registry): no connection, no stream.
package com.baijiayun.videoplayer.bean;

public class VideoItem {
}
