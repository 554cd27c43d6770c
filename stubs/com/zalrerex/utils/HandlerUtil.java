// Stand-in for the live-room SDK's HandlerUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;


public class HandlerUtil {
    public static Object getMainHandler() { return null; }
    public static void runOnUiThread(Runnable runnable) { }
    public static void runOnUiThread(CurrentPlayTimeCount$1$1 currentPlayTimeCount$1$1) { }
}
