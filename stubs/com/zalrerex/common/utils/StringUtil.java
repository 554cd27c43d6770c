// Stand-in for the live-room SDK's common StringUtil (not served by the registry): number parsing.
package com.zalrerex.common.utils;

public class StringUtil {

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
