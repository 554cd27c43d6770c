// Stand-in for the live-room SDK's LiveInitModel (not served by the registry): the live servers are not rebuilt, so its requests report "not connected".
package com.zalrerex.sdk.model;
import org.json.JSONException;
import com.zalrerex.sdk.module.LiveInitInfo;

import java.util.HashMap;

public class LiveInitModel {
    public interface OnLiveInitCallback {
        void onInitSuccess(LiveInitInfo liveInitInfo) throws IllegalAccessException, JSONException;

        void onInitFail(int code, String msg);
    }
    public void init(String text, HashMap<String,String> hashMap, OnLiveInitCallback onLiveInitCallback) {
        if (onLiveInitCallback != null) {
            onLiveInitCallback.onInitFail(-1, "not connected");
        }
    }
}
