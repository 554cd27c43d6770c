// Stand-in for the RTC SDK's HttpsUtils (not served by the registry): hands out a plain OkHttp client builder (no custom trust setup).
package org.jaltavia.sdk.adapter.utils;

import okhttp3.OkHttpClient;

public class HttpsUtils {
    public static OkHttpClient.Builder getX509TrustHttpsClientBuilder() {
        return new OkHttpClient.Builder();
    }
}
