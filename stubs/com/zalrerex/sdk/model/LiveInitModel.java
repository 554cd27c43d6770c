// Stand-in for the live-room SDK's LiveInitModel (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.model;
import org.json.JSONException;
import com.zalrerex.sdk.module.LiveInitInfo;

import java.util.HashMap;

public class LiveInitModel {
    public interface OnLiveInitCallback {
        void onInitSuccess(LiveInitInfo liveInitInfo) throws IllegalAccessException, JSONException;

        void onInitFail(int code, String msg);
    }
    public void init(String text, HashMap<String,String> hashMap, OnLiveInitCallback onLiveInitCallback) { }
}
