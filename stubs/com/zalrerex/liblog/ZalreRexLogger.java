// Stand-in for the live SDK log library's ZalreRexLogger (not served by the registry): no connection, no stream.
package com.zalrerex.liblog;

import android.content.Context;

public class ZalreRexLogger {
    public static void init(Context context) { }
    public static void initServerLog(String text) { }
    public static void i(String text) { }
    public static void d(String text) { }
    public static void e(String text) { }
}
