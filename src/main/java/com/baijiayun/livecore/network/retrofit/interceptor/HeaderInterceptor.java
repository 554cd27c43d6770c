/*
 * OkHttp interceptor that copies every outgoing request and stamps it with version headers before
 * passing it down the chain. The version string comes from the host application's manifest
 * meta-data and is cached in a field once found. Each request also gets a fixed version code and a
 * User-Agent built from the platform agent plus the SDK version.
 */
package com.baijiayun.livecore.network.retrofit.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.baijiayun.livecore.utils.LPSdkVersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context context;
    private String version;

    public HeaderInterceptor(Context context) {
        this.context = context;
        version = getVersion();
    }

    public String getVersion() {
        // Repeats the manifest lookup on each call while the cached value is still null or empty,
        // since a missing meta-data key leaves it null.
        if (TextUtils.isEmpty(version)) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                version = bundle != null ? bundle.getString("BJHLLivePlayerCoreVersion") : null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String currentVersion = getVersion();
        // OkHttp rejects a null header value, so a missing version is sent as an empty string;
        // header() replaces any existing value with the same name.
        Request authRequest = originalRequest.newBuilder()
                .header("version", currentVersion == null ? "" : currentVersion)
                .header("VERSION-CODE", String.valueOf(20240102))
                .header("User-Agent", System.getProperty("http.agent") + "|" + LPSdkVersionUtils.getSdkVersion())
                .build();
        return chain.proceed(authRequest);
    }
}
