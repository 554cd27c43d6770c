// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which is not served.
// getMeta reads the value from the application's own manifest meta-data; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static String getMeta(String key) {
        try {
            Application app = Utils.getApp();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
