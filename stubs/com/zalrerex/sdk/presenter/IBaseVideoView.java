// Stand-in for the live-room SDK's IBaseVideoView (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.presenter.playback.TipVideoDataTransfer;

public interface IBaseVideoView {
    void initADVideoView();
    void onPrepared(int duration);
    void addADVideoViewToContainer();
    void onStateChange(int state, String msg);
    void startADVideo(TipVideoDataTransfer dataTransfer);
    void stopADVideo();
    void release();
}
