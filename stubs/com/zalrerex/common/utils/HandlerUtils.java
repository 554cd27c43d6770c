// Stand-in for the live-room SDK's HandlerUtils (not served by the registry): no connection, no stream.
package com.zalrerex.common.utils;

public class HandlerUtils {
    public static Object getMainHandler() { return null; }
    public static void runOnUiThread(Runnable runnable) { }
}
