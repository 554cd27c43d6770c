// Stand-in for the live-room SDK's PlaybackInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class PlaybackInfo {
    private static PlaybackInfo instance;

    public static synchronized PlaybackInfo getInstance() {
        if (instance == null) {
            instance = new PlaybackInfo();
        }
        return instance;
    }
    private long durationLong;

    public long getDurationLong() { return durationLong; }
    public void destroy() { }
}
