// Stand-in for the RTC SDK adapter's BRTCVideoFrameListener (not in the tree, not served by the registry): holds the app's frame listener; no frames arrive.
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.webrtc.sdk.VloudStream;

class BRTCVideoFrameListener implements VloudStream.LocalVideoFrameListener {
    private BRTCListener.BRTCVideoFrameListener listener;

    void setListener(BRTCListener.BRTCVideoFrameListener listener) {
        this.listener = listener;
    }

    BRTCListener.BRTCVideoFrameListener getListener() {
        return listener;
    }
}
