// Stand-in for the live-room SDK's PlaybackPresenter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

import java.util.List;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.event.OnADVideoListener;
import com.zalrerex.sdk.event.OnUpdatePlayTimeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.presenter.playback.TipVideoDataTransfer;
import com.zalrerex.sdk.config.VideoViewConfig;
import android.view.ViewGroup;

public interface PlaybackPresenter {
    void OnADStartExecute(TipVideoDataTransfer tipVideoDataTransfer);
    ModuleConfigHelper getModuleConfigHelper();
    List<String> getPlaybackNetworkLines();
    float getPlaybackPlaySpeed();
    void playbackImmediatelySeekTo(long ms);
    void playbackPauseVideo();
    void playbackResumeVideo();
    void playbackSeekTo(long mills);
    void playbackStop();
    void replayVideo();
    void setADVideoContainer(ViewGroup videoContainer);
    void setADVideoContainerConfig(VideoViewConfig videoViewConfig);
    void setADVideoListener(OnADVideoListener listener);
    void setFilterQuestionFlag(boolean flag);
    void setPlaybackListener(PlaybackListener playbackListener);
    void setPlaybackNetworkLine(String customName);
    void setPlaybackPlaySpeed(float speed);
    void setUpdatePlayTimeListener(OnUpdatePlayTimeListener updatePlayTimeListener);
    void skipAD();
}
