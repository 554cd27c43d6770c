// Stand-in for the live-room SDK's TimeUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

public class TimeUtil {
    public static long date2TimeStamp(String text, String text2) { return 0L; }
}
