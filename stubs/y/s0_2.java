// Stand-in for androidx.camera.core.Logger (androidx.camera is not served), under the obfuscated name
// app.callback4.MultiActionHandler calls: a(tag, message) is d, a debug log line.
package y;

import android.util.Log;

public final class s0_2 {
    private s0_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
