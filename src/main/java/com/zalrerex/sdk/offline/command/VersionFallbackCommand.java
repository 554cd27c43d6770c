/*
 * Looks up a cached file for a URL and, when a URL carrying &sdkVersion=2.5 has no cached copy,
 * retries with the version replaced by 2.4, then 2.3, then 2.1, stopping at the first hit. The
 * found file is returned with its name-based MIME type and the headers stored with it, minus
 * Transfer-Encoding and X-Android entries; any miss returns null.
 */
package com.zalrerex.sdk.offline.command;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.sdk.offline.CacheUtils;
import com.zalrerex.sdk.offline.mode.OfflineResponse;
import com.zalrerex.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * 提供兼容之前版本的文件查找命令
 */
public class VersionFallbackCommand extends AbstractBasicCommand {

    private Context context;

    public VersionFallbackCommand(Context context) {
        this.context = context;
    }

    @Override
    public void prepare() {

    }

    @Override
    public OfflineResponse buildResponse() {
        OfflineResponse response = new OfflineResponse();
        try {

            if (request == null) {
                return null;
            }

            String url = request.getUrl();
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            File f = CacheUtils.getCacheFile(context, url);
            // Example: a?x=1&sdkVersion=2.5&y=2 becomes a?x=1&sdkVersion=2.4, because everything
            // after the first sdkVersion= is replaced, so later parameters are dropped. A value
            // such as 2.55 also passes this check.
            if ((f == null || !f.exists()) && url.contains("&sdkVersion=2.5")) {
                url = url.substring(0, url.indexOf("sdkVersion=") + "sdkVersion=".length()) + "2.4";
                f = CacheUtils.getCacheFile(context, url);
                if (f == null || !f.exists()) {
                    // Each retry cuts the already shortened URL again, so only the version digits
                    // change.
                    url = url.substring(0, url.indexOf("sdkVersion=") + "sdkVersion=".length()) + "2.3";
                    f = CacheUtils.getCacheFile(context, url);

                    if (f == null || !f.exists()) {
                        url = url.substring(0, url.indexOf("sdkVersion=") + "sdkVersion=".length()) + "2.1";
                        f = CacheUtils.getCacheFile(context, url);
                    }
                }
            }

            if (f != null && f.exists()) {
                response.setData(new FileInputStream(f));
                String fileName = f.getName();
                response.setMimeType(CacheUtils.getMimeType(fileName));
                // Missing CacheUtils headers are filled from the SharedPreferences copy keyed by
                // the file path, which is saved back and used for this response.
                String headerStr = CacheUtils.readResponseHeader(f);
                if (TextUtils.isEmpty(headerStr)) {
                    String headerStrCompat = SharedPreferencesUtil.getString(context, "ResponseHeader", f.getAbsolutePath());
                    if (!TextUtils.isEmpty(headerStrCompat)) {
                        CacheUtils.saveResponseHeader(f, headerStrCompat);
                        headerStr = headerStrCompat;
                    }
                }
                Map<String, String> headers = new HashMap<String, String>();
                if (!TextUtils.isEmpty(headerStr)) {
                    // Same split as in FileRangeCommand: a comma separates entries only when a
                    // header name and colon follow, so values keep their commas.
                    String[] headerStrArr = headerStr.split(",(?=[!#$%&'*+.^_`|~0-9A-Za-z-]+:)");
                    for (int i = 0; i < headerStrArr.length; i++) {
                        if (!TextUtils.isEmpty(headerStrArr[i])) {
                            String[] kvArray = headerStrArr[i].split(":", 2);
                            if (kvArray.length == 1) {
                                continue;
                            }
                            // Matching is by substring, so any name containing X-Android is
                            // dropped.
                            if (kvArray[0].contains("Transfer-Encoding") || kvArray[0].contains("X-Android")) {
                                continue;
                            }
                            headers.put(kvArray[0], kvArray[1]);
                        }
                    }
                }
                response.setHeaders(headers);
                return response;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


        return null;
    }


}
