/*
 * Returns a cached file as a 200 response whose MIME type comes from its name and whose headers
 * come from the header string stored with it. buildResponse resolves the file through CacheUtils,
 * opens it, and rebuilds a header map by splitting the stored string on commas and re-joining
 * value pieces. It returns null when there is no request, no existing non-directory cache file, or
 * any exception.
 */
package com.zalrerex.sdk.offline.command;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalrerex.sdk.offline.CacheUtils;
import com.zalrerex.sdk.offline.OfflineConstants;
import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;
import com.zalrerex.utils.SharedPreferencesUtil;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 执行短的逻辑
 */
public class SimpleRequestCommand extends AbstractBasicCommand {
    private final String TAG = "SimpleRequestCommands";

    private Context context;

    public SimpleRequestCommand(Context context) {
        this.context = context;
    }

    @Override
    public OfflineResponse execute(OfflineRequest templateRequest) {
        return super.execute(templateRequest);
    }

    @Override
    public OfflineResponse buildResponse() {
        if (request == null) {
            return null;
        }
        OfflineResponse response = new OfflineResponse();

        try {
            String url = request.getUrl();
            File localFile = CacheUtils.getCacheFile(context, url);

            // A missing file or a directory falls through to the null return.
            if (localFile != null && !localFile.isDirectory() && localFile.exists()) {
                FileInputStream fis = new FileInputStream(localFile);

                String fileName = localFile.getName();
                String mimeType = CacheUtils.getMimeType(fileName);
                String type = OfflineConstants.DATA_MIME_TYPE;
                // Names containing playback, questions, heartbeat or commands are served as
                // OfflineConstants.DATA_MIME_TYPE whatever their extension.
                if (fileName.contains("playback") || fileName.contains("questions") || fileName.contains("heartbeat") || fileName.contains("commands")) {
                    mimeType = type;
                }

                response.setStatus(NanoHTTPD.Response.Status.OK);
                response.setMimeType(mimeType);
                response.setData(fis);

                // If CacheUtils has no stored headers, a SharedPreferences value keyed by the file
                // path is copied into it and used for this response too.
                String headerStr = CacheUtils.readResponseHeader(localFile);
                if (TextUtils.isEmpty(headerStr)) {
                    String headerStrCompat = SharedPreferencesUtil.getString(context, "ResponseHeader", localFile.getAbsolutePath());
                    if (!TextUtils.isEmpty(headerStrCompat)) {
                        CacheUtils.saveResponseHeader(localFile, headerStrCompat);
                        headerStr = headerStrCompat;
                    }
                }
                Map<String, String> headers = new HashMap<String, String>();
                if (!TextUtils.isEmpty(headerStr)) {
                    String[] headerStrArr = headerStr.split(",");
                    // Comma-separated pieces without a colon, or whose part before the colon is
                    // not a header name, belong to the previous value. Transfer-Encoding
                    // and X-Android entries are dropped by substring match.
                    String lastKey = null;
                    for (int i = 0; i < headerStrArr.length; i++) {
                        if (!TextUtils.isEmpty(headerStrArr[i])) {
                            String[] kvArray = headerStrArr[i].split(":", 2);
                            // Example: Cache-Control:max-age=60, public splits into
                            // Cache-Control:max-age=60 and " public"; the second piece has no
                            // colon, so the value becomes max-age=60, public.
                            if (kvArray.length == 1 || kvArray[0].trim().isEmpty() || kvArray[0].trim().contains(" ")) {
                                if (lastKey != null) {
                                    headers.put(lastKey, headers.get(lastKey) + "," + headerStrArr[i]);
                                }
                                continue;
                            }
                            if (kvArray[0].contains("Transfer-Encoding") || kvArray[0].contains("X-Android")) {
                                // Clearing lastKey also drops any continuation pieces that follow
                                // a removed header.
                                lastKey = null;
                                continue;
                            }
                            // Names and values are kept untrimmed, so a space after the colon
                            // stays in the value.
                            headers.put(kvArray[0], kvArray[1]);
                            lastKey = kvArray[0];
                        }
                    }
                }
                response.setHeaders(headers);
                return response;
            }
        } catch (Exception e) {
            // Any exception is logged at debug level and falls through to the null return.
            Log.d(TAG, "return local file exception : " + e.getMessage());
        }
        return null;
    }
}
