// Stand-in for the live UI SDK's VideoPlayerFactory (not served by the registry): no connection, no stream.
package com.baijiayun.videoplayer;

public class VideoPlayerFactory {
}
