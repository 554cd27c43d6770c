// Stand-in for the live UI SDK's PBRoom (not served by the registry): a playback room; the playback servers are not rebuilt, so entering loads nothing.
package com.baijiayun.playback;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

public class PBRoom {

    public void bindPlayer(IBJYVideoPlayer player) {
    }

    public void enterRoom(Object listener) {
    }

    public void quitRoom() {
    }
}
