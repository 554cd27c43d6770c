// Stand-in for the live-room SDK's OnLiveDurationListener (not served by the registry): the watched-time tick.
package com.zalrerex.sdk.event;

public interface OnLiveDurationListener {
    void onTime(int seconds);
}
