// Stand-in for the live-room SDK's OfflineConstants (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.offline;

public class OfflineConstants {
    public static CharSequence EXCLUDED_URL_KEYWORD;
    public static String DATA_MIME_TYPE;
}
