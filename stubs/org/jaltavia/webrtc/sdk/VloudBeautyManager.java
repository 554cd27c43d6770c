// Stand-in for the RTC SDK's VloudBeautyManager (not served by the registry): beauty filter switch; no camera is captured, so it has nothing to filter.
package org.jaltavia.webrtc.sdk;

public class VloudBeautyManager {
    public void setEnabled(boolean flag) { }
}
