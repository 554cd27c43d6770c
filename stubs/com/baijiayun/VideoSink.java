// Stand-in for the RTC engine (WebRTC layer)'s VideoSink (not served by the registry): no connection, no stream.
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame videoFrame);
    boolean isPreview();
}
