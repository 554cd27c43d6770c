// Stand-in for the RTC SDK's BRTCUtils (not served by the registry): permission checks (real) and report logging (to the local log only).
package org.jaltavia.webrtc.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.baijiayun.Logging;

public class BRTCUtils {
    public static boolean hasCameraPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasMicPhonePermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void reportAndLogout(Logging.Severity severity, String tag, String message) {
        if (severity == Logging.Severity.LS_ERROR) {
            Log.e(tag, message);
        } else if (severity == Logging.Severity.LS_WARNING) {
            Log.w(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
