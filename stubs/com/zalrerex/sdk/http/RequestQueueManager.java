// Stand-in for the live-room SDK's RequestQueueManager (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.http;

public class RequestQueueManager {
    private static RequestQueueManager instance;

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }
    public void release() { }
}
