// Stand-in for the live-room SDK's LiveEventModel (not served by the registry): the live servers are not rebuilt, so its requests report "not connected".
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;

public class LiveEventModel {
    private static LiveEventModel instance;

    public static synchronized LiveEventModel getInstance() {
        if (instance == null) {
            instance = new LiveEventModel();
        }
        return instance;
    }
    public void getVotes(boolean flag, String text, int value, Callback callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }
    public void getVotes(boolean flag, String text, int value, int[] ints, Callback callback) {
        if (callback != null) {
            callback.failed("not connected");
        }
    }
}
