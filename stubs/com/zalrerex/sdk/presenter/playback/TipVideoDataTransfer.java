// Stand-in for the live-room SDK's TipVideoDataTransfer (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.playback;
import java.util.ArrayList;

import java.util.List;
import com.zalrerex.sdk.module.VideoInfo;

public class TipVideoDataTransfer {
    public List<VideoInfo> getVideoInfoList() { return new ArrayList<>(); }
    public int getTotalDuration() { return 0; }
    public boolean isSkipAd() { return false; }
}
