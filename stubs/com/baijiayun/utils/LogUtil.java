// Stand-in for the live UI SDK's LogUtil (not served by the registry): no connection, no stream.
package com.baijiayun.utils;

public class LogUtil {
    public static void e(String text, String text2) { }
    public static void d(String text, String text2) { }
    public static void w(String text, String text2) { }
    public static void i(String text, String text2) { }
    public static void v(String text, String text2) { }
    public static void setLogDirPath(String text) { }
    public static void setLevel(Object value) { }
}
