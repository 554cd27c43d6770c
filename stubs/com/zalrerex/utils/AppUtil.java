// Stand-in for the live-room SDK's AppUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

import android.content.Context;

public class AppUtil {
    public static String getVersionName(Context context) { return null; }
    public static String getPackageName(Context context) { return null; }
}
