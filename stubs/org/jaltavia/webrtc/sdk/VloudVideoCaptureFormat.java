// Stand-in for the RTC SDK's VloudVideoCaptureFormat (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

public class VloudVideoCaptureFormat {
    public VloudVideoCaptureFormat(int width, int height, int frameRate) {
    }
}
