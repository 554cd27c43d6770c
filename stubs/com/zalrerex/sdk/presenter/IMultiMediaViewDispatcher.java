// Stand-in for the live-room SDK's IMultiMediaViewDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

public interface IMultiMediaViewDispatcher {
    void onApplicate(String url, int id, int docType, String title);
    void onAudioRederingStart();
    void onPause(int time);
    void onPlay(String url, int beginTime);
    void onPrepared(int time);
    void onSeek(int time);
    void onStateChange(int state, String info);
    void onStop();
    void onVideoRederingStart();
}
