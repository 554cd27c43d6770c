/*
 * A CountDownTimer whose ticks do nothing. When it finishes it applies the presenter's pending
 * seekPosition, then clears the presenter's seekTimer so that a new timer can be created.
 */
package com.zalrerex.sdk.controller;

import android.os.CountDownTimer;

class SeekDelayTimer extends CountDownTimer {

    public final PlaybackPresenterImpl playbackPresenter;

    public SeekDelayTimer(PlaybackPresenterImpl playbackPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        PlaybackPresenterImpl.applySeekPosition(playbackPresenter);
        PlaybackPresenterImpl.setSeekTimer(playbackPresenter, null);
    }
}
