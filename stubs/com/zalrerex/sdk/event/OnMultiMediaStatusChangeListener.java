// Stand-in for the live-room SDK's OnMultiMediaStatusChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface OnMultiMediaStatusChangeListener {
    void onMultiMediaStatusChange(int value, int value2, String text);
    void onMultiMediaApplicate(int value, int value2, String text, int value3);
}
