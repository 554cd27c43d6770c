// Stand-in for the live-room SDK's OnVideoChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class OnVideoChangeListener {
    public void onVideoModeChanging(int value, int value2) { }
    public void onVideoModeChanged() { }
}
