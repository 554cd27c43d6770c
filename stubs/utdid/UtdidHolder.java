// Stand-in for the device-security SDK's device-identifier store (not served), as app.network.NetworkUtils uses
// it: nothing is stored, so load finds no identifier.
package utdid;

import android.content.Context;

public class UtdidHolder {
    public static Utdid instance;

    public static Utdid load(Context context) {
        return null;
    }
}
