// Stand-in for the live-room SDK's HtSdk (not served by the registry): no connection, no stream.
package com.zalrerex.sdk;

public class HtSdk {
    private static HtSdk instance;

    public static synchronized HtSdk getInstance() {
        if (instance == null) {
            instance = new HtSdk();
        }
        return instance;
    }
    public int getVideoCurrentTime() { return 0; }
    public Object getVideoFloatCurrentTime() { return null; }
}
