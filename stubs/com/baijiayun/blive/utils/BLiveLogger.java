// Stand-in for the live UI SDK's BLiveLogger (not served by the registry): no connection, no stream.
package com.baijiayun.blive.utils;

public class BLiveLogger {
    public static boolean enable;
    public static void d(String text) { }
    public static void d(String text, String text2) { }
}
