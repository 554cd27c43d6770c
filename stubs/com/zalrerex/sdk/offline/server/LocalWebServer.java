// Stand-in for the live-room SDK's LocalWebServer (not served by the registry): the local server for offline playback; it is not rebuilt, so it serves nothing.
package com.zalrerex.sdk.offline.server;

import android.content.Context;

public class LocalWebServer {

    public LocalWebServer(String host, int port, Context context) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void closeAllConnections() {
    }
}
