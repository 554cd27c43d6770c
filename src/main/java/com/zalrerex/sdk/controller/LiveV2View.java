/*
 * Live room controller that uses a LiveManagerV2 and lets that manager swap this view's video
 * presenter through a VideoPresenterCallback. When MtConfig.playType is 3, it installs a
 * PlaybackRetryPolicy before the parent launch runs. Any new video container is also handed to the
 * manager.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.presenter.live.LiveManager;
import com.zalrerex.sdk.presenter.live.LiveManagerV2;
import com.zalrerex.sdk.retry.PlaybackRetryPolicy;

/**
 * 新版直播V2
 */

public class LiveV2View extends LiveRoomController {
    public LiveV2View(Context context, ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(context, whiteboardContainer, desktopVideoContainer, token);
    }

    public LiveV2View(ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(whiteboardContainer, desktopVideoContainer, token);
    }

    @Override
    public LiveManager initUserAgent(Context context) {
        // initLive below registers the presenter callback only when liveManager is a
        // LiveManagerV2.
        return new LiveManagerV2(context);//新版直播中用
    }

    @Override
    public void initLive(Context context, ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        // The callback is attached after the parent setup and sets videoPresenter on this view
        // whenever the manager supplies a new one.
        super.initLive(context, whiteboardContainer, desktopVideoContainer, token);
        //给liveManager 配置ViewPresenter 赋值
        if (liveManager != null && liveManager instanceof LiveManagerV2) {
            ((LiveManagerV2) liveManager).setVideoViewPresenterImplCallBack(new VideoPresenterCallback(this));
        }
    }

    @Override
    public void launch() {
        //统一设置为 直播回放重试机制上下文
        if (MtConfig.playType == 3 && !(videoReconnector instanceof PlaybackRetryPolicy)) {
            // Created at most once, since an existing PlaybackRetryPolicy is kept; the policy is
            // bound to the video presenter current at this launch.
            videoReconnector = new PlaybackRetryPolicy(videoPresenter);
        }
        super.launch();
    }

    @Override
    public void setVideoContainer(ViewGroup container) {
        // The base call throws on null first, so the manager never receives a null container here.
        super.setVideoContainer(container);
        if (liveManager != null) {
            ((LiveManagerV2) liveManager).setViewContainer(container);
        }
    }
}
