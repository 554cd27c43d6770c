// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager), which is not served. Push sends and
// receives nothing: initialize() registers with no push service.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
