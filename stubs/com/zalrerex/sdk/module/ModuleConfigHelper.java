// Stand-in for the live-room SDK's ModuleConfigHelper (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

import org.json.JSONObject;

public class ModuleConfigHelper {
    public static String KEY_MOD_BEFORECLASS_LIVE_CHAT;
    public static String KEY_MOD_AFTERCLASS_LIVE_CHAT;
    public static String KEY_MOD_SCORE_VISIBLE;
    public static String KEY_MOD_TEXT_LIVE_CHAT;
    public static String KEY_MOD_TEXT_LIVE_QA;
    public boolean getModuleEnable(String key) { return false; }
    public JSONObject getModuleObject(String key) { return null; }
}
