// Stand-in for the live-room SDK's OnADVideoListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.ADConfig;

public interface OnADVideoListener {
    void onADVideoStatusChange(int value, String text);
    void OnADCountDownTime(int value);
    void onADPrepare(ADConfig aDConfig);
}
