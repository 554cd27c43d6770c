// Stand-in for the live-room SDK's OnVideoStatusChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnVideoStatusChangeListener {
    void onVideoStatusChange(int note, String s);
}
