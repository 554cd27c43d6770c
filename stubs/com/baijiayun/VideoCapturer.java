// Stand-in for the RTC engine's VideoCapturer (WebRTC layer, not served by the registry): a video source; no camera, no frames.
package com.baijiayun;

import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;

public interface VideoCapturer {
    default void dispose() {
    }

    default void setCaptureFormat(VloudVideoCaptureFormat format) {
    }
}
