// Stand-in for the live UI SDK's IBJYVideoPlayer (not served by the registry): the video player; no stream is ever loaded, so it plays nothing and reports position and duration 0.
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.widget.BJYPlayerView;

public class IBJYVideoPlayer {

    public void bindPlayerView(BJYPlayerView playerView) {
    }

    public void setupOnlineVideoWithId(long videoId, String token) {
    }

    public void supportBackgroundAudio(boolean support) {
    }

    public void addOnPlayerStatusChangeListener(Object listener) {
    }

    public void addOnPlayingTimeChangeListener(Object listener) {
    }

    public void addOnSeekCompleteListener(Object listener) {
    }

    public void addOnPlayerErrorListener(Object listener) {
    }

    public void setOnTokenInvalidListener(Object listener) {
    }

    public void play() {
    }

    public void pause() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void seek(int position) {
    }

    public void setSpeed(float speed) {
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getTotalDuration() {
        return 0;
    }

    public void release() {
    }
}
