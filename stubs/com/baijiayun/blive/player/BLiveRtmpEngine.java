// Stand-in for the live UI SDK's BLiveRtmpEngine (not served by the registry): no connection, no stream.
package com.baijiayun.blive.player;

import android.content.Context;
import com.baijiayun.blive.bean.StreamResolution;
import java.util.List;

public class BLiveRtmpEngine {
    public void stopOrRestartAvStream(boolean flag, String text) { }
    private static BLiveRtmpEngine instance;

    public static synchronized BLiveRtmpEngine getInstance(Context context) {
        if (instance == null) {
            instance = new BLiveRtmpEngine();
        }
        return instance;
    }
    public void playAV(String text, String text2, boolean flag, boolean flag2, BLiveView bLiveView, int value) { }
    public void dispose() { }
    public void playAVClose(String text, int value) { }
    public void setDecodeThreadCount(int value) { }
    public void setRtmpEngineObserver(BLiveRtmpEventObserver observer) {
    }
    public void setStreamAddedInfo(List<StreamResolution> streamResolutionList, int httpDnsTimeout) { }
    public void setReportParams(String appId, String roomId, String userId, String userNumber, String reportUrl, String ipUrl, String publicIp) { }
}
