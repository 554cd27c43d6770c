// Stand-in for the Tencent LiteAV SDK's logger (com.tencent.liteav.basic.log.TXCLog), which is not served:
// messages go to the platform log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public final class TXCLog {

    private TXCLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
