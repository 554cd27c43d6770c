/*
 * Sits between the base view's video status events and the caller's listener. Status code 4 is
 * retried through the presenter's retry policy while that policy allows it. Any other status, and
 * code 4 once retries run out or the policy has been released, goes to the listener if one is set.
 */
package com.zalrerex.sdk.controller;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;

class VideoStatusForwarder implements OnVideoStatusChangeListener {

    public final PlaybackPresenterImpl playbackPresenter;

    public VideoStatusForwarder(PlaybackPresenterImpl playbackPresenter) {
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public void onVideoStatusChange(int statusCode, String message) {
        if (statusCode == 4 && PlaybackPresenterImpl.getLineSwitcher(playbackPresenter) != null
                && PlaybackPresenterImpl.getLineSwitcher(playbackPresenter).canRetry()) {
            ZalreRexLogger.i("点播视频加载失败,正在切换地址重新连接");
            PlaybackPresenterImpl.getLineSwitcher(playbackPresenter).retry();
        } else if (PlaybackPresenterImpl.getVideoStatusListener(playbackPresenter) != null) {
            PlaybackPresenterImpl.getVideoStatusListener(playbackPresenter).onVideoStatusChange(statusCode, message);
        }
    }
}
