// Stand-in for the live UI SDK's KeyFrameBean (not in the tree, not served by the registry): the marker type of key-frame entries.
package com.baijiayun.videoplayer.bean.keyframe;

public interface KeyFrameBean {
}
