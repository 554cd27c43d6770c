// Stand-in for the live-room SDK's OnLiveModeChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

public interface OnLiveModeChangeListener {
    void onLiveModeChange(int value);
}
