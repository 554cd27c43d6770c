// Stand-in for the RTC SDK's NetworkUtils (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.adapter.utils;

public class NetworkUtils {
    public static Object getNetworkType() { return null; }
    public static Object getSimOperatorName() { return null; }
}
