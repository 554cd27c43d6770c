// Stand-in for the live UI SDK's OkHttpHelper (not served by the registry): builds OkHttp JSON POST requests.
package com.baijiayun.network;

import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpHelper {

    public static RequestBody createWithJson(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public static Request newPostCall(String url, RequestBody body, HashMap<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }
}
