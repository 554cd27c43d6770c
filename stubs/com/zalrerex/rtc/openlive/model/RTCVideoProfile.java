// Stand-in for the live SDK RTC engine's RTCVideoProfile (not served by the registry): the engine's video size and frame rate.
package com.zalrerex.rtc.openlive.model;

public class RTCVideoProfile {
    public int width;
    public int height;
    public int fps;
}
