// Stand-in for the one-tap-login vendor SDK's app-info helper (not served), as app.auth.PrivacyTextUtil uses it:
// the app's label from the package manager.
package util;

import android.content.Context;

public class AppInfo {
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
