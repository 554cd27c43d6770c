// Stand-in for the live-room SDK's VideoConnectListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface VideoConnectListener {
    void connectVideoError(String text);
}
