// Stand-in for the RTC SDK's VloudStreamManager (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudStreamManager {
    private static VloudStreamManager instance;

    public static synchronized VloudStreamManager getInstance() {
        if (instance == null) {
            instance = new VloudStreamManager();
        }
        return instance;
    }
    public void clear() { }
}
