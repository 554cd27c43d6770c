// Stand-in for the live UI SDK's LPSdkVersionUtils (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
    public static Object getSdkVersion() { return null; }
}
