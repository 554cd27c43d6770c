/*
 * Writes Android log output under tags prefixed with OcsBase. debug and verbose write only when
 * the OcsBase tag is loggable at DEBUG, which is checked once at class load; info and error always
 * write.
 */
package ocs.base.log;

import android.util.Log;

public final class OcsLog {
    /**
     * Set equal to loggable at class load.
     */
    public static boolean debugEnabled;
    public static boolean loggable;
    public static boolean verboseEnabled;

    static {
        // Level 3 is Log.DEBUG.
        boolean loggable2 = Log.isLoggable("OcsBase", 3);
        loggable = loggable2;
        debugEnabled = loggable2;
    }

    public static void debug(String tag, String message) {
        if (loggable) {
            Log.d("OcsBase." + tag, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e("OcsBase.".concat(tag), message);
    }

    public static void info(String tag, String message) {
        Log.i("OcsBase." + tag, message);
    }

    public static void verbose(String tag, String message) {
        if (loggable) {
            Log.v("OcsBase.".concat(tag), message);
        }
    }
}
