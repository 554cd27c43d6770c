// Stand-in for the RTC SDK's HttpsUtils (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.adapter.utils;

public class HttpsUtils {
    public static Object getX509TrustHttpsClientBuilder() { return null; }
}
