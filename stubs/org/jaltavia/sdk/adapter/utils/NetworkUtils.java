// Stand-in for the RTC SDK's NetworkUtils (not served by the registry): network type and carrier for error reports; without a context it knows neither and reports "unknown".
package org.jaltavia.sdk.adapter.utils;

public class NetworkUtils {
    public static String getNetworkType() { return "unknown"; }
    public static String getSimOperatorName() { return "unknown"; }
}
