// Stand-in for the AndroidVideoCache library (com.danikula.videocache.HttpProxyCacheServer), which is not
// served. There is no local caching proxy, so getProxyUrl gives back the original URL (as the library does
// when its proxy is not reachable) and the player streams directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
