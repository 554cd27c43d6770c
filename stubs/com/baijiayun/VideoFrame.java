// Stand-in for the RTC engine's VideoFrame (WebRTC layer, not served by the registry): a decoded frame; none arrive, no stream.
package com.baijiayun;

public class VideoFrame {

    public int getRotatedWidth() {
        return 0;
    }

    public int getRotatedHeight() {
        return 0;
    }
}
