// Stand-in for the live UI SDK's OkHttpClientSingleton (not served by the registry): no connection, no stream.
package com.baijiayun.network;

import okhttp3.OkHttpClient;

public class OkHttpClientSingleton {
    public static int CODE_SUCCESS;
    private static OkHttpClient instance;

    public static synchronized OkHttpClient getInstance() {
        if (instance == null) {
            instance = new OkHttpClient();
        }
        return instance;
    }
}
