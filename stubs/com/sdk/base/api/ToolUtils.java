// Stand-in for China Telecom's one-tap login SDK tools (com.sdk.base.api.ToolUtils), which is not served.
// The stand-in keeps no cache, so there is nothing to clear.
package com.sdk.base.api;

import android.content.Context;

public final class ToolUtils {

    private ToolUtils() {
    }

    public static void clearCache(Context context) {
    }
}
