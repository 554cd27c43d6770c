/*
 * Lets a LiveManagerV2 replace the videoPresenter of its LiveV2View, so later video calls on that
 * view go to the new presenter.
 */
package com.zalrerex.sdk.controller;

import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.live.LiveManagerV2;

class VideoPresenterCallback implements LiveManagerV2.VideoViewPresenterImplCallBack {
    public final LiveV2View owner;

    public VideoPresenterCallback(LiveV2View owner) {
        this.owner = owner;
    }

    @Override
    public void resetVideoViewPresenter(VideoViewPresenterImpl videoViewPresenterImpl) {
        owner.videoPresenter = videoViewPresenterImpl;
    }
}
