// Stand-in for the live-room SDK's OnMultiMediaStatusChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public class OnMultiMediaStatusChangeListener {
    public void onMultiMediaStatusChange(int value, int value2, String text) { }
    public void onMultiMediaApplicate(int value, int value2, String text, int value3) { }
}
