// Stand-in for the live UI SDK's AspectRatio (not served by the registry): the player view's aspect ratios its callers name.
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
    AspectRatio_16_9
}
