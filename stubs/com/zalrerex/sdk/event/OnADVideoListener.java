// Stand-in for the live-room SDK's OnADVideoListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.ADConfig;

public class OnADVideoListener {
    public void onADVideoStatusChange(int value, String text) { }
    public void OnADCountDownTime(int value) { }
    public void onADPrepare(ADConfig aDConfig) { }
}
