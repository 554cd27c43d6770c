// Stand-in for the live-room SDK's OnSetNetworkCallback (not served by the registry): result of a network-line switch.
package com.zalrerex.sdk.event;

public interface OnSetNetworkCallback {
    void onSwitchSuccess();

    void onSwitchError(String message);
}
