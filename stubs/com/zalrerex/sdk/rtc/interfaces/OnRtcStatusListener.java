// Stand-in for the live-room SDK's OnRtcStatusListener (not served by the registry): RTC link status events.
package com.zalrerex.sdk.rtc.interfaces;

public interface OnRtcStatusListener {
    void onOpen();

    void onClose();

    void onReConnectSuccess();

    void onConnectionInterrupted();
}
