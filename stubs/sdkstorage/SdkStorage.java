// Stand-in for the one-tap-login vendor SDK's local cache and configuration store (not served): there is
// nothing stored to load.
package sdkstorage;

import android.content.Context;

public class SdkStorage {
    public static void loadCache(Context context) {
    }

    public static void loadConfig(Context context) {
    }
}
