// Stand-in for the live UI SDK's OnPPTStatusListener (not served by the registry): courseware view events.
package com.baijiayun.livecore.ppt.listener;

import com.baijiayun.livecore.models.LPPlaybackH5VideoFileModel;

public interface OnPPTStatusListener {
    void onReceiveCustomData(String data);

    void onAnswerQuestion(String data);

    void onVideoStartPlay(LPPlaybackH5VideoFileModel model);

    void onVideoDestroy();

    void onVideoCurrentTimeChange(long time);

    void onError(int code);
}
