// Stand-in for the live SDK log library's ZalreRexLogger (not served by the registry): writes to the Android log; server log upload is not rebuilt.
package com.zalrerex.liblog;

import android.content.Context;
import android.util.Log;

public class ZalreRexLogger {
    private static final String TAG = "ZalreRexLogger";

    public static void init(Context context) {
    }

    public static void initServerLog(String token) {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
