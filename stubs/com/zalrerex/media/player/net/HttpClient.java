// Stand-in for the media player SDK's HttpClient (not served by the registry): no connection, no stream.
package com.zalrerex.media.player.net;

import java.util.HashMap;

public class HttpClient {
    public interface HttpCallback {
        void onResult(String text);
    }
    public static void post(String text, HashMap<String,String> hashMap, HttpClient.HttpCallback noOpCallback) { }
    public static void get(String url, HttpCallback callback) { }
    public static String fetch(String text, String text2) { return null; }
    public static String fetch(String text) { return null; }
}
