// Stand-in for the RTC engine's AudioRoutingController (WebRTC layer, not served by the registry): the audio-route values its callers name.
package com.baijiayun.audio;

public class AudioRoutingController {

    public enum AudioRoute {
        Speakerphone, Earpiece, Headset, HeadsetBluetooth
    }
}
