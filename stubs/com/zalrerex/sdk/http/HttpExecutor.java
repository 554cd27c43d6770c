// Stand-in for the live-room SDK's HttpExecutor (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.http;


public class HttpExecutor {
    private static HttpExecutor instance;

    public static synchronized HttpExecutor getInstance() {
        if (instance == null) {
            instance = new HttpExecutor();
        }
        return instance;
    }
    public void execute(Runnable sendTask) { }
}
