// Stand-in for the live-room SDK's VideoConnectListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class VideoConnectListener {
    public void connectVideoError(String text) { }
}
