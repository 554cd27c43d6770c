// Stand-in for the live-room SDK's HandlerUtils (not served by the registry): no connection, no stream.
package com.zalrerex.common.utils;

import android.os.Looper;

import android.os.Handler;

public class HandlerUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() { return MAIN_HANDLER; }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
