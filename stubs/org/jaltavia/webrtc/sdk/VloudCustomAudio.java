// Stand-in for the RTC SDK's VloudCustomAudio (not served by the registry): the custom-audio hook; the microphone is not rebuilt, so no frame is delivered.
package org.jaltavia.webrtc.sdk;

public class VloudCustomAudio {

    public interface AudioFrameCallback {
    }

    public void setAudioFrameCallback(AudioFrameCallback callback) {
    }
}
