// Stand-in for the live-room SDK's CommonUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

import android.content.Context;

public class CommonUtil {
    public static String getUserAgent(Context context) { return null; }
    public static int toWebColor(int value) { return 0; }
}
