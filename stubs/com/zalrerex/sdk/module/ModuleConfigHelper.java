// Stand-in for the live-room SDK's ModuleConfigHelper (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

import org.json.JSONObject;

public class ModuleConfigHelper {
    public static Object KEY_MOD_BEFORECLASS_LIVE_CHAT;
    public static Object KEY_MOD_AFTERCLASS_LIVE_CHAT;
    public static Object KEY_MOD_SCORE_VISIBLE;
    public static Object KEY_MOD_TEXT_LIVE_CHAT;
    public static Object KEY_MOD_TEXT_LIVE_QA;
    public boolean getModuleEnable(Object value) { return false; }
    public JSONObject getModuleObject(Object value) { return null; }
}
