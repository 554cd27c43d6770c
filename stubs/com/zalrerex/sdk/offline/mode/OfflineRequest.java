// Stand-in for the live-room SDK's OfflineRequest (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.offline.mode;
import java.util.HashMap;

import java.util.Map;

public class OfflineRequest {
    public String getUrl() { return null; }
    public Map<String, String> getHeaders() { return new HashMap<>(); }
}
