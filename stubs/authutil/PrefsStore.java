// Stand-in for the one-tap-login vendor SDK's preference store (not served): a long in the app's SharedPreferences.
package authutil;

import android.content.Context;

public class PrefsStore {
    private static final String NAME = "one_key_login";

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
