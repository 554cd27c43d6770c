// Stand-in for the one-tap-login vendor SDK's device support check (not served): without the SDK no device is
// supported, so the app never starts the SDK's initialization.
package sdkdevice;

import android.content.Context;

public class DeviceInfo {
    public static boolean isSupported(Context context) {
        return false;
    }
}
