// Stand-in for the live UI SDK's LPJsonUtils (not served by the registry): JSON helpers over Gson.
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LPJsonUtils {
    public static final Gson gson = new Gson();

    public static JsonObject toJsonObject(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        return gson.toJsonTree(value).getAsJsonObject();
    }
}
