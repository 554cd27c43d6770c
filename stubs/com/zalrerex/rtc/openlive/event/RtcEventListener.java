// Stand-in for the live SDK RTC engine's RtcEventListener (not served by the registry): no connection, no stream.
package com.zalrerex.rtc.openlive.event;

import com.zalrerex.rtc.openlive.model.RtcAudioVolumeInfo;

public interface RtcEventListener {
    void onError(int err);
    void onWarning(int warn);
    void onConnectionInterrupted();
    void onConnectionLost();
    void onNetworkQuality(int quality);
    void onStreamPublish(int error);
    void onFirstLocalVideoFrame();
    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onRejoinChannelSuccess();
    void onUserJoined(int uid, int elapsed);
    void onUserOffline(int uid, int reason);
    void onUserMuteAudio(int uid, boolean muted);
    void onUserMuteVideo(int uid, boolean mute);
    void onUserMuteVideo(int uid, String videoId, boolean muted);
    void onRemoteVideoStateChanged(int uid, int state, int reason);
    void onRemoteAudioStateChanged(int uid, int state, int reason);
    void onAudioVolumeIndication(int totalVolume, RtcAudioVolumeInfo[] rtcVolumes);
    void onFirstRemoteVideoDecoded(int uid);
    void onAudioSubscribeStateChanged(int uid, int oldState, int newState);
    void onVideoSubscribeStateChanged(int uid, int oldState, int newState);
}
