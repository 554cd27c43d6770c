/*
 * Declares what a playback view offers its host: setup with containers and a token, load, the
 * pause, resume and stop lifecycle, reload and release, swapping video and whiteboard, emitting
 * events with a callback, and queries on video visibility, playing state and current time.
 */
package com.zalrerex.sdk.controller;

import android.view.ViewGroup;

import com.zalrerex.sdk.event.Callback;

public interface PlaybackView {

    void init(ViewGroup videoContainer, ViewGroup whiteboardContainer, String token, boolean resumePlayback);

    void load();

    void onPause();

    void onResume();

    void onStop();

    void reload();

    void release();

    void setVideoViewContainer(ViewGroup viewGroup);//设置视频播放容器

    void setWhiteboardViewContainer(ViewGroup viewGroup);//设置白板容器

    void exchangeVideoAndWhiteboard();

    void emit(String event, String data, Callback cb);

    void hideVideo();

    void showVideo();

    long getVideoCurrentTime();

    boolean isVideoShow();

    boolean isVideoPlaying();

    void onConfigurationChanged();

}
