// Stand-in for the one-tap-login vendor SDK's device helper (not served). Without the SDK no operator is known.
package authutil;

import android.content.Context;

public class DeviceInfo {
    /** The stand-in has no device checks to make; the SDK's own state then decides (see app.auth.CacheConfig). */
    public static boolean isValid(Context context) {
        return true;
    }

    public static String getOperator(Context context) {
        return "Unknown_Operator";
    }
}
