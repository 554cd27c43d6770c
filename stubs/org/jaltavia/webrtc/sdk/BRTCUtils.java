// Stand-in for the RTC SDK's BRTCUtils (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;
import com.baijiayun.Logging;

import android.content.Context;

public class BRTCUtils {
    public static boolean hasCameraPermission(Context context) { return false; }
    public static void reportAndLogout(Logging.Severity severity, String text, String text2) { }
}
