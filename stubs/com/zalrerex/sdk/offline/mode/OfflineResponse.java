// Stand-in for the live-room SDK's OfflineResponse (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.offline.mode;

import fi.iki.elonen.NanoHTTPD;
import java.io.InputStream;
import java.util.Map;

public class OfflineResponse {
    public void setMimeType(String text) { }
    public void setData(InputStream inputStream) { }
    public void setHeaders(Map<String,String> map) { }
    public void setStatus(NanoHTTPD.Response.Status status) { }
}
