// Stand-in for the RTC SDK's VloudVideoCaptureFormat (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudVideoCaptureFormat {
    public VloudVideoCaptureFormat(int value, int value2, Object value3) {
    }
}
