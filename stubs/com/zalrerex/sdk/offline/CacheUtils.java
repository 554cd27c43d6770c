// Stand-in for the live-room SDK's CacheUtils (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.offline;

import android.content.Context;
import java.io.File;

public class CacheUtils {
    public static void clear() { }
    public static File getCacheFile(Context context, String text) { return null; }
    public static String getMimeType(String text) { return null; }
    public static String readResponseHeader(File file) { return null; }
    public static void saveResponseHeader(File file, String text) { }
}
