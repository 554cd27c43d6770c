// Stand-in for the live-room SDK's HttpDownloader (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.offline.http;

public class HttpDownloader {
    private static HttpDownloader instance;

    public static synchronized HttpDownloader getInstance() {
        if (instance == null) {
            instance = new HttpDownloader();
        }
        return instance;
    }
    public static void download(String text) { }
}
