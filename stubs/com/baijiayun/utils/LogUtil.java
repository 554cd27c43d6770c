// Stand-in for the live UI SDK's LogUtil (not served by the registry): writes to the Android log (the SDK's log files are not rebuilt).
package com.baijiayun.utils;

import android.util.Log;

public class LogUtil {
    private static int level = Log.VERBOSE;

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static void setLogDirPath(String path) {
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
