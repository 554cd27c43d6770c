// Stand-in for the live UI SDK's RetrofitManager (not served by the registry): hands out the API, whose requests all fail with "not connected".
package com.baijiayun.blive.network;

public class RetrofitManager {
    public static int deployType;
    public static void destroy() { }
    public static ApiService getApiService() { return new ApiService(); }
}
