/*
 * OkHttp interceptor that, when a request throws or gets an unsuccessful response, retries it on
 * the other hosts of every configured group containing its host. Candidate hosts are gathered once
 * per host and cached, and proceedWithRetry walks them in order, rewriting the URL each time and
 * returning the last response. A request to the fixed HOST with no group of two or more gets one
 * retry on BACKUP_HOST instead.
 */
package com.zalrerex.sdk.http.okhttp.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryAndChangeIpInterceptor implements Interceptor {
    private final static String HOST = "open.live-service.example";
    private final static String BACKUP_HOST = "open-1.live-service.example";
    private List<List<String>> hostGroups;
    /**
     * Keyed by original host; empty lists are cached too, so a host found in no group is not
     * searched again.
     */
    private Map<String, List<String>> hostCache = new HashMap<>();
    public RetryAndChangeIpInterceptor(List<List<String>> hostGroups) {
        this.hostGroups = hostGroups;
    }

    private List<String> findHostGroup(URL url) {
        if (hostGroups == null) {
            return null;
        }
        final String host = url.getHost();
        List<String> hostGroup = hostCache.get(host);
        if (hostGroup != null) {
            return hostGroup;
        }
        hostGroup = new ArrayList<>();
        // every group containing the host contributes its hosts
        for (List<String> group : hostGroups) {
            for (String item : group) {
                if (TextUtils.equals(host, item)) {
                    hostGroup.addAll(group);
                    break;
                }
            }
        }
        hostCache.put(host, hostGroup);
        return hostGroup;
    }

    /**
     * Example: host a with group [a, b, c]: a fails, the scan skips a and picks b (index 2), b
     * fails, c is tried (index 3), then index equals the size and the loop ends with c's response.
     */
    private Response proceedWithRetry(Chain chain, List<String> hostGroup) throws IOException {
        Request request = chain.request();
        Response response = null;

        try {
            int index = 0;
            do {
                try {
                    // An exception moves on to the next host. A failed response is closed before
                    // the next attempt, so response is null when the last attempt throws.
                    if (response != null) {
                        response.close();
                        response = null;
                    }
                    response = chain.proceed(request);
                } catch (Exception ignored) {
                }
                if (response != null && response.isSuccessful()) {
                    break;
                }
                URL url = request.url().url();
                if (!HOST.equals(url.getHost())) {
                    // A host other than HOST stops here when its group has fewer than two hosts or
                    // every one has been tried.
                    if (hostGroup == null || hostGroup.size() < 2 || index >= hostGroup.size()) {
                        break;
                    }
                } else {
                    // For HOST without a group of two or more this never stops; the backup branch
                    // below runs once, and the next pass, now on BACKUP_HOST, stops at the check
                    // above.
                    if (hostGroup != null && hostGroup.size() >= 2 && index >= hostGroup.size()) {
                        break;
                    }
                }
                String urlString = "";
                if (hostGroup != null && hostGroup.size() >= 2 || !url.getHost().equals(HOST)) {
                    if (hostGroup != null) {
                        for (; index < hostGroup.size(); ) {
                            String item = hostGroup.get(index++);
                            final String host = url.getHost();
                            // Entries equal to the current host are skipped; replace swaps every
                            // occurrence of the host text in the URL string.
                            if (item == null || item.equals(host)) {
                                continue;
                            }
                            urlString = url.toString().replace(host, item);
                            break;
                        }
                    }
                } else {
                    urlString = url.toString().replace(HOST, BACKUP_HOST);
                }

                // Empty when no other host remains, so the loop ends with the last response.
                if (TextUtils.isEmpty(urlString)) {
                    break;
                }
                request = request.newBuilder().url(urlString).build();
            } while (true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URL url = request.url().url();
        List<String> hostGroup = findHostGroup(url);
        Response response = proceedWithRetry(chain, hostGroup);
        // Null only when the last attempt threw. This final call lets its exception reach the caller.
        if (response == null) {
            response = chain.proceed(request);
        }
        return response;
    }

}
