// Stand-in for the live-room SDK's OnPlayerLoadStateChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnPlayerLoadStateChangeListener {
    void onPlayerLoadStateChange(int state);
}
