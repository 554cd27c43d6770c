// Stand-in for the one-tap-login vendor SDK's device checks (not served).
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceInfo {
    /** Whether the phone number can be pre-fetched: never without the SDK (a null context means it never initialized). */
    public static boolean canGetPhoneInfo(Context context) {
        return false;
    }

    public static boolean checkPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
