/*
 * Serves the locally cached copy of a request's URL, honouring HTTP byte ranges and If-None-Match.
 * Through the base execute, prepare copies the request headers and resolves the cache file with
 * CacheUtils, then buildResponse answers only if that file exists. buildFileResponse picks a 416,
 * 206, 304 or 200 answer and merges in headers stored with the file. Because prepare writes the
 * fields that buildFileResponse reads, one instance should handle one request at a time.
 */
package com.zalrerex.sdk.offline.command;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.sdk.offline.CacheUtils;
import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;
import com.zalrerex.utils.SharedPreferencesUtil;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据文件名做映射，读取本地文件
 */
public class FileRangeCommand extends AbstractBasicCommand {

    public Context context;
    private Map<String, String> requestHeaders = null;
    private File file = null;

    public FileRangeCommand(Context context) {
        this.context = context;
    }

    /**
     * Both builders add the same Accept-Ranges and permissive CORS headers; this one streams a
     * chunked body, the next sends a fixed-length string.
     */
    private Response buildStreamResponse(Response.Status status, String mimeType, InputStream inputStream) {
        Response response = NanoHTTPD.newChunkedResponse(status, mimeType, inputStream);
        response.addHeader("Accept-Ranges", "bytes");
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Credentials", "true");
        response.addHeader("Access-Control-Allow-Methods", "*");
        return response;
    }

    private Response buildTextResponse(Response.Status status, String mimeType, String message) {
        Response response = NanoHTTPD.newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Credentials", "true");
        response.addHeader("Access-Control-Allow-Methods", "*");
        return response;
    }

    private Response textResponse(String str) {
        return buildTextResponse(Response.Status.OK, "text/plain", str);
    }

    /**
     * Returns null when no file was resolved or when opening or reading it throws; otherwise the
     * branch below sets the status, body and headers.
     */
    private OfflineResponse buildFileResponse() {
        if (file == null) {
            return null;
        }

        OfflineResponse offlineResponse = new OfflineResponse();

        Map<String, String> header = new HashMap<String, String>();

        offlineResponse.setMimeType(CacheUtils.getMimeType(file.getName()));

        try {
            // Hex of the String hash of path, modification time and length joined together, so a
            // rewritten file normally gets a new value.
            String etag = Integer.toHexString((file.getAbsolutePath() +
                    file.lastModified() + "" + file.length()).hashCode());

            long startFrom = 0;
            long endAt = -1;
            String range = null;
            if (requestHeaders != null) {
                range = requestHeaders.get("range");
            }
            if (null != range && range.startsWith("bytes=")) {
                range = range.substring("bytes=".length());
                int minus = range.indexOf('-');
                try {
                    // A leading dash, as in bytes=-500, parses nothing, so the range covers the
                    // whole file. For bytes=100- the start is stored before the empty end throws,
                    // leaving endAt at -1, which means end of file.
                    if (minus > 0) {
                        startFrom = Long.parseLong(range.substring(0, minus));
                        endAt = Long.parseLong(range.substring(minus + 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            long fileLen = file.length();

            // Any non-null range header, even one lacking the bytes= prefix, takes this branch
            // ahead of the If-None-Match check.
            if (null != range && startFrom >= 0) {
                // A start at or past the end, e.g. bytes=1000-1999 on a 1000-byte file, gets 416
                // with an empty body and Content-Range bytes 0-0/1000.
                if (startFrom >= fileLen) {
                    header.put("Accept-Ranges", "bytes");
                    header.put("Content-Range", "bytes 0-0/" + fileLen);

                    offlineResponse.setStatus(Response.Status.RANGE_NOT_SATISFIABLE);
                    offlineResponse.setMimeType("text/plain");

                    InputStream body = new ByteArrayInputStream("".getBytes("UTF-8"));
                    offlineResponse.setData(body);
                } else {
                    // Open or oversized ends are clamped to the last byte: bytes=200-5000 on a
                    // 1000-byte file gives endAt 999, newLen 800 and Content-Range bytes
                    // 200-999/1000.
                    if (endAt < 0 || endAt >= fileLen) {
                        endAt = fileLen - 1;
                    }
                    long newLen = endAt - startFrom + 1;
                    if (newLen < 0) {
                        newLen = 0;
                    }

                    // The stream reports newLen from available(), and skip moves the read position
                    // to startFrom before the stream is handed over.
                    RangeFileInputStream fis = new RangeFileInputStream(this, file, newLen);

                    long realFrom = startFrom;
                    fis.skip(realFrom);

                    header.put("Accept-Ranges", "bytes");
                    header.put("Content-Length", "" + newLen);
                    header.put("Content-Range", "bytes " + realFrom + "-" + endAt + "/" + fileLen);

                    offlineResponse.setStatus(Response.Status.PARTIAL_CONTENT);
                    offlineResponse.setData(fis);
                }
            } else if (requestHeaders != null && etag.equals(requestHeaders.get("if-none-match"))) {
                header.put("Accept-Ranges", "bytes");
                offlineResponse.setStatus(Response.Status.NOT_MODIFIED);
                InputStream body = new ByteArrayInputStream("".getBytes("UTF-8"));
                offlineResponse.setData(body);
            } else {
                offlineResponse.setStatus(Response.Status.OK);
                offlineResponse.setData(new FileInputStream(file));
                header.put("Accept-Ranges", "bytes");
                header.put("Content-Length", "" + fileLen);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        // Stored headers come from CacheUtils; when none exist, a SharedPreferences copy keyed by
        // the file path is saved into CacheUtils but not used here, so it only affects later
        // responses.
        String headerStr = CacheUtils.readResponseHeader(file);
        if (TextUtils.isEmpty(headerStr)) {
            String headerStrCompat = SharedPreferencesUtil.getString(context, "ResponseHeader", file.getAbsolutePath());
            if (!TextUtils.isEmpty(headerStrCompat)) {
                CacheUtils.saveResponseHeader(file, headerStrCompat);
            }
        } else {
            // Stored headers are "name:value" pairs joined by commas; a comma splits only where a
            // header name and colon follow, so a value keeps its commas and colons. Accept-Ranges
            // and Content-Length are skipped because they were already set for the served range.
            String[] headerStrArr = headerStr.split(",(?=[!#$%&'*+.^_`|~0-9A-Za-z-]+:)");
            // Example: Cache-Control:max-age=60, public,ETag:"a" yields two entries, since only
            // the second comma is followed by a name and a colon.
            for (int i = 0; i < headerStrArr.length; i++) {
                if (!TextUtils.isEmpty(headerStrArr[i])) {
                    String[] kvArray = headerStrArr[i].split(":", 2);
                    if (kvArray.length == 1) {
                        continue;
                    }
                    if (kvArray[0].equals("Accept-Ranges") || kvArray[0].equals("Content-Length")) {
                        continue;
                    }
                    header.put(kvArray[0], kvArray[1]);
                }
            }
        }
        offlineResponse.setHeaders(header);

        return offlineResponse;
    }

    @Override
    public OfflineResponse execute(OfflineRequest templateRequest) {
        return super.execute(templateRequest);
    }

    @Override
    public void prepare() {
        if (request == null) {
            return;
        }

        requestHeaders = request.getHeaders();
        String url = request.getUrl();

        file = CacheUtils.getCacheFile(context, url);
    }

    @Override
    public OfflineResponse buildResponse() {
        return file != null && file.exists() ? buildFileResponse() : null;
    }

}
