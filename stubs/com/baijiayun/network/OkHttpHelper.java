// Stand-in for the live UI SDK's OkHttpHelper (not served by the registry): no connection, no stream.
package com.baijiayun.network;

import java.util.HashMap;
import okhttp3.Request;

public class OkHttpHelper {
    public static Object createWithJson(String text) { return null; }
    public static Request newPostCall(String text, Object value, HashMap<String,String> hashMap) { return null; }
}
