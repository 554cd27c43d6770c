// Stand-in for the live-room SDK's OnSetNetworkCallback (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class OnSetNetworkCallback {
    public void onSwitchError(String text) { }
    public void onSwitchSuccess() { }
}
