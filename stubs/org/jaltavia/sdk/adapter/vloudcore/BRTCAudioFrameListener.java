// Stand-in for the RTC SDK adapter's BRTCAudioFrameListener (not in the tree, not served by the registry): holds the app's frame listener; no frames arrive.
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.webrtc.sdk.VloudCustomAudio;

class BRTCAudioFrameListener implements VloudCustomAudio.AudioFrameCallback {
    private BRTCListener.BRTCAudioFrameListener listener;

    void setListener(BRTCListener.BRTCAudioFrameListener listener) {
        this.listener = listener;
    }

    BRTCListener.BRTCAudioFrameListener getListener() {
        return listener;
    }
}
