/*
 * A CountDownTimer whose ticks do nothing and which settles the presenter's pause state after
 * quick pause and resume calls. When it finishes, under the class lock, it compares pauseRequested
 * with the latest paused flag and applies the latest state to the video. It then clears the
 * presenter's pauseTimer, so the next pause or resume call starts a new timer.
 */
package com.zalrerex.sdk.controller;

import android.os.CountDownTimer;

class PauseToggleTimer extends CountDownTimer {

    public final PlaybackPresenterImpl playbackPresenter;

    public PauseToggleTimer(PlaybackPresenterImpl playbackPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        synchronized (PlaybackPresenterImpl.class) {
            // Only the case where a pause was applied and is still wanted is skipped. When both
            // flags are false, the resume is applied again and pausePosition is reset to 0.
            if (PlaybackPresenterImpl.isPauseRequested(playbackPresenter) == PlaybackPresenterImpl.isPaused(playbackPresenter)
                    && PlaybackPresenterImpl.isPauseRequested(playbackPresenter)) {

            } else {
                if (PlaybackPresenterImpl.isPaused(playbackPresenter)) {
                    PlaybackPresenterImpl.triggerPause(playbackPresenter);
                } else {
                    PlaybackPresenterImpl.triggerResume(playbackPresenter);
                    PlaybackPresenterImpl.setPausePosition(playbackPresenter, 0);
                }
            }

            PlaybackPresenterImpl.setPauseTimer(playbackPresenter, null);
        }
    }
}
