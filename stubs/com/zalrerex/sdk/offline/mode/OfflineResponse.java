// Stand-in for the live-room SDK's OfflineResponse (not served by the registry): the response (status, mime type, headers, body) the offline playback server builds for a request.
package com.zalrerex.sdk.offline.mode;

import fi.iki.elonen.NanoHTTPD;
import java.io.InputStream;
import java.util.Map;

public class OfflineResponse {
    private String mimeType;
    private InputStream data;
    private Map<String, String> headers;
    private NanoHTTPD.Response.Status status;

    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public InputStream getData() { return data; }
    public void setData(InputStream data) { this.data = data; }
    public Map<String, String> getHeaders() { return headers; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public NanoHTTPD.Response.Status getStatus() { return status; }
    public void setStatus(NanoHTTPD.Response.Status status) { this.status = status; }
}
