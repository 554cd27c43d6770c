// Stand-in for the live-room SDK's FileUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

public class FileUtil {
    public static String getFileType(String text) { return null; }
}
