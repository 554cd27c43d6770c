// Stand-in for the live SDK RTC engine's RTCVideoProfile (not served by the registry): no connection, no stream.
package com.zalrerex.rtc.openlive.model;

public class RTCVideoProfile {
    public int height;
    public int width;
    public int fps;
}
