// Stand-in for the live UI SDK's AliCloudImageUtil (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.utils;

public class AliCloudImageUtil {
    public static String getScaledUrl(String text, String text2, Object value, Object value2) { return null; }
}
