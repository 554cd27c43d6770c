// Stand-in for the vivo push SDK's log helper (obfuscated as com.vivo.push.util.p_2), which is not served:
// writes the message to the error log under the tag.
package com.vivo.push.util;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static int a(String tag, String message) {
        return Log.e(tag, message);
    }
}
