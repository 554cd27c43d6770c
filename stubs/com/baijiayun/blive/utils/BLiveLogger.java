// Stand-in for the live UI SDK's BLiveLogger (not served by the registry): writes to the Android log when enabled.
package com.baijiayun.blive.utils;

import android.util.Log;

public class BLiveLogger {
    private static final String TAG = "BLive";
    public static boolean enable;

    public static void d(String msg) {
        if (enable) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (enable) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
