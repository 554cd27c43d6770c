// Stand-in for the live UI SDK's AspectRatio (not served by the registry): no connection, no stream.
package com.baijiayun.videoplayer.render;

public class AspectRatio {
}
