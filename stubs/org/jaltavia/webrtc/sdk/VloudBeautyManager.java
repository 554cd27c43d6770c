// Stand-in for the RTC SDK's VloudBeautyManager (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudBeautyManager {
    public void setEnabled(boolean flag) { }
}
