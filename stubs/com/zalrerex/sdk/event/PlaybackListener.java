// Stand-in for the live-room SDK's PlaybackListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class PlaybackListener {
    public void onInitFail(String text) { }
    public void initSuccess() { }
}
