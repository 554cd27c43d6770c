// Stand-in for the live UI SDK's LPSdkVersionUtils (not served by the registry): the SDK version sent in the User-Agent; the real version is not known, so it reports "unknown".
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
    public static String getSdkVersion() { return "unknown"; }
}
