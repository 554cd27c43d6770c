// Stand-in for the live UI SDK's RetrofitManager (not served by the registry): no connection, no stream.
package com.baijiayun.blive.network;

public class RetrofitManager {
    public static int deployType;
    public static void destroy() { }
    public static ApiService getApiService() { return null; }
}
