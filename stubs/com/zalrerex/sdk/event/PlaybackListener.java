// Stand-in for the live-room SDK's PlaybackListener (not served by the registry): playback start-up events.
package com.zalrerex.sdk.event;

public interface PlaybackListener {
    void initSuccess();

    void onInitFail(String message);
}
