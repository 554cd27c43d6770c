// Stand-in for the live-room SDK's PreventRepeatedUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

public class PreventRepeatedUtil {
    public static boolean canClickable(String text) { return false; }
    public static int chatInterval(String text, int value) { return 0; }
    public static int questionInterval(String text, int value) { return 0; }
}
