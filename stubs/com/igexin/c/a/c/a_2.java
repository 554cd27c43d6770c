// Stand-in for the Getui push SDK's internal logger (obfuscated as com.igexin.c.a.c.a_2), which is not
// served. Messages go to the platform log only; push sends nothing anywhere.
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
