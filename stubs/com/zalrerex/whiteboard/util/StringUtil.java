// Stand-in for the whiteboard SDK's StringUtil (not served by the registry): parsing helpers for draw commands and urls.
package com.zalrerex.whiteboard.util;

import android.net.Uri;

public class StringUtil {

    public static int getInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static String getHost(String url) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).getHost();
    }

    public static String getExtension(String url) {
        if (url == null) {
            return null;
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        return dot > slash ? url.substring(dot + 1) : "";
    }

    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        return Uri.decode(text);
    }
}
