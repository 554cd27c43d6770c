// Stand-in for androidx.camera's Logger (androidx.camera is not served), under the invented name
// app.callback2.CallbackDispatcher2 uses: writes to android.util.Log.
package capture;

import android.util.Log;

public final class CaptureLogger {
    private CaptureLogger() {
    }

    public static void logError(String tag, String message) {
        Log.e(truncateTag(tag), message);
    }

    public static String truncateTag(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
