// Stand-in for the live UI SDK's LPJsonUtils (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.utils;

import com.google.gson.JsonObject;

public class LPJsonUtils {
    public static Object gson;
    public static JsonObject toJsonObject(Object value) { return null; }
}
