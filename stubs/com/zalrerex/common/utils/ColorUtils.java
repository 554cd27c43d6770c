// Stand-in for the live-room SDK's ColorUtils (not served by the registry): no connection, no stream.
package com.zalrerex.common.utils;

public class ColorUtils {
    public static int webToAndroid(int value) { return 0; }
    public static int android2Web(int value) { return 0; }
}
