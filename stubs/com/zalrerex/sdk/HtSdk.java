// Stand-in for the live-room SDK's HtSdk (not served by the registry): the app-facing live/playback facade; the live servers are not rebuilt, so it never connects, plays nothing and reports no RTC.
package com.zalrerex.sdk;

import android.content.Context;
import android.view.ViewGroup;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnPlayerLoadStateChangeListener;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardPageFrameListener;

public class HtSdk {
    private static HtSdk instance;
    private int playbackSpeed;
    private float playbackPlaySpeed = 1f;

    public static synchronized HtSdk getInstance() {
        if (instance == null) {
            instance = new HtSdk();
        }
        return instance;
    }

    public void init(Context context, ViewGroup pptContainer, ViewGroup videoContainer, String accessToken, int mode) {
    }

    public void setWhiteboardBackgroudColor(int color) {
    }

    /** The stand-in plays nothing, so there is no volume to set. */
    public void setPlayVolume(float volume) {
    }

    public void setOnErrorListener(ErrorEvent.OnErrorListener listener) {
    }

    public void setRtcErrorListener(OnRtcErrorListener listener) {
    }

    public void setWhiteboardPageFrameListener(OnWhiteboardPageFrameListener listener) {
    }

    public void setOnPlayerLoadStateChangeListener(OnPlayerLoadStateChangeListener listener) {
    }

    public void setLiveListener(LiveInListener listener) {
    }

    public void setRtcMemberListener(OnRtcMemberListener listener) {
    }

    public void setRtcStatusListener(OnRtcStatusListener listener) {
    }

    public void setRtcMediaStatusListener(OnRtcMediaStatusListener listener) {
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
    }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
    }

    public void setPlaybackListener(PlaybackListener listener) {
    }

    public void switchCamera() {
    }

    public void exchangeVideoAndWhiteboard() {
    }

    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
    }

    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener) {
    }

    public void setOnMemberJoinListener(OnMemberJoinListener listener) {
    }

    public void on(String event, HtMessageListener listener) {
    }

    public String getInitLiveStatus() {
        return null;
    }

    /**
     * Returns null, as getRtcOperatorProxy and getInitLiveStatus do, so any use of the result
     * without a null check throws NullPointerException.
     */
    public RtcInfo getRtcInfo() {
        return null;
    }

    public RtcOperatorProxy getRtcOperatorProxy() {
        return null;
    }

    /**
     * The failure callback runs synchronously, before this method returns, with the text "not
     * connected"; getNetworkList and setNetwork fail the same way.
     */
    public void sendChatMessage(String content, Callback<ChatEntity> callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }

    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        if (callback != null) {
            callback.onGetChoicesError("not connected");
        }
    }

    public void setNetwork(int index, NetItem item, OnSetNetworkCallback callback) {
        if (callback != null) {
            callback.onSwitchError("not connected");
        }
    }

    public boolean isVideoPlaying() {
        return false;
    }

    public int getVideoCurrentStatus() {
        return 0;
    }

    public int getVideoCurrentTime() {
        return 0;
    }

    public float getVideoFloatCurrentTime() {
        return 0f;
    }

    public int getVideoDuration() {
        return 0;
    }

    /**
     * Only echoes the value last given to setPlaybackSpeed, 0 before any call; no player reads it.
     */
    public int getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void setPlaybackSpeed(int playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public void setPlaybackPlaySpeed(float speed) {
        this.playbackPlaySpeed = speed;
    }

    public void playbackPause() {
    }

    public void playbackResume() {
    }

    public void playbackSeekTo(int seconds) {
    }

    public void reload() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }
}
