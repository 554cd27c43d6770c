// Stand-in for CameraX's Logger (androidx.camera.core.Logger, not served): debug logging through android.util.Log.
package support;

import android.util.Log;

public final class CameraLogger {
    private CameraLogger() {
    }

    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void log(String tag, String message) {
        if (isLoggable(tag)) {
            Log.d(tag, message);
        }
    }
}
