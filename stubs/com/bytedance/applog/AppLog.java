// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog.AppLog), which is not served.
// Analytics send nothing anywhere: events are dropped.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
