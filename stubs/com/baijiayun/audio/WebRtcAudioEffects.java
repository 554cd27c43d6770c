// Stand-in for the RTC engine's WebRtcAudioEffects (WebRTC layer, not in the tree, not served by the registry): the microphone effects; the microphone is not rebuilt, so none is applied.
package com.baijiayun.audio;

class WebRtcAudioEffects {

    void enable(int audioSession) {
    }

    void release() {
    }
}
