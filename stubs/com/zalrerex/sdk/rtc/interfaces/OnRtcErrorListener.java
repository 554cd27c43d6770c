// Stand-in for the live-room SDK's OnRtcErrorListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

public interface OnRtcErrorListener {
    void onError(int code, String message);
}
