/*
 * Turns the result of playback initialization into presenter state and listener calls. On failure
 * it shows the loading view's error and forwards only the message, not precode. On success it
 * hides the loading view, marks the presenter both initialized and data-ready, notifies the
 * listener, and then starts playback through resumePlayback.
 */
package com.zalrerex.sdk.controller;

import com.zalrerex.sdk.event.PlaybackOperatorsDispatcher;

class OperatorsCallback implements PlaybackOperatorsDispatcher {

    public final PlaybackPresenterImpl playbackPresenter;

    public OperatorsCallback(PlaybackPresenterImpl playbackPresenter) {
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public void onInitFail(int precode, String msg) {
        playbackPresenter.loadingView.showError();
        if (PlaybackPresenterImpl.getPlaybackListener(playbackPresenter) != null) {
            PlaybackPresenterImpl.getPlaybackListener(playbackPresenter).onInitFail(msg);
        }
    }

    @Override
    public void onInitSuccess() {
        playbackPresenter.loadingView.hide();
        PlaybackPresenterImpl.setDataReady(playbackPresenter, true);
        PlaybackPresenterImpl.setInitialized(playbackPresenter, true);
        if (PlaybackPresenterImpl.getPlaybackListener(playbackPresenter) != null) {
            PlaybackPresenterImpl.getPlaybackListener(playbackPresenter).initSuccess();
        }
        playbackPresenter.resumePlayback();
    }
}
