/*
 * Converts the video view's millisecond play-time updates to whole seconds and sends them on: to
 * the playback manager, to the shared statistics config, and to the listener registered on the
 * presenter, if there is one.
 */
package com.zalrerex.sdk.controller;

import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.event.OnUpdatePlayTimeListener;

class PlayTimeForwarder implements OnUpdatePlayTimeListener {

    public final PlaybackPresenterImpl playbackPresenter;

    public PlayTimeForwarder(PlaybackPresenterImpl playbackPresenter) {
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public void onUpdatePlayTime(int combinedPosition) {
        // Integer division truncates, e.g. 12999 becomes 12, so every update within one second
        // reports the same value.
        int currentSeconds = combinedPosition / 1000;
        PlaybackPresenterImpl.getPlaybackManager(playbackPresenter).setCurrentTime(currentSeconds);
        //同步该值到统计联动的模块中，已备统计数据时使用
        StatisticalConfig.playbackCurTime = currentSeconds;
        if (PlaybackPresenterImpl.getUpdatePlayTimeListener(playbackPresenter) != null) {
            PlaybackPresenterImpl.getUpdatePlayTimeListener(playbackPresenter).onUpdatePlayTime(currentSeconds);
        }
    }
}
